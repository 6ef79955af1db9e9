// Stand-in for Log4j's org.apache.logging.log4j.Level as Apache POI uses it, reached only by the hub's Excel export.
package logging;

public enum LogLevel {
    DEBUG, WARN
}
