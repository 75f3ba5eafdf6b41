package http2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    /**
     * A null code is rejected right after the superclass message is built (Java puts super first).
     */
    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }
}
