package app.logging;

import android.util.Log;

/** Debug log of a message built from a prefix, a value and a suffix. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void logJoined(String prefix, String value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }
}
