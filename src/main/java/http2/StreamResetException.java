package http2;

import dg.Intrinsics;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    /**
     * A null code is rejected before the superclass message is built from the code's string form.
     */
    public StreamResetException(ErrorCode errorCode) {
        Intrinsics.g(errorCode, "errorCode");
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
