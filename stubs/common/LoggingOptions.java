// Stand-in for common.LoggingOptions: a library-internal name that only the R8-merged hub classes reach: Play Services base's TelemetryLoggingOptions.
// Declaration only, with the members the hub code uses.
package common;

public class LoggingOptions {
    public LoggingOptions() { }
    public LoggingOptions(java.lang.String p0) { }
}
