package measurement;

import android.util.Log;

/** Stand-in for Play services measurement's logger (not served): its error channel writes the log. */
public final class Logger {
    public final Channel error = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.e("Measurement", message + ": " + arg);
        }
    }
}
