// Stand-in for Log4j's org.apache.logging.log4j.Logger / LogBuilder as Apache POI uses it, reached only by the hub's
// Excel export; writes through android.util.Log.
package logger;

import android.util.Log;

import logging.LogLevel;

public class EventLogger {
    private final String tag;
    private LogLevel level = LogLevel.DEBUG;
    private Throwable thrown;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    public EventLogger atLevel(LogLevel level) {
        EventLogger builder = new EventLogger(tag);
        builder.level = level;
        return builder;
    }

    public EventLogger withThrowable(Throwable thrown) {
        this.thrown = thrown;
        return this;
    }

    public void log(String message) {
        if (level == LogLevel.WARN) Log.w(tag, message, thrown);
        else Log.d(tag, message, thrown);
    }
}
