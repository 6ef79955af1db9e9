// Stand-in for common.LoggingOptions: a library-internal name that only the R8-merged hub classes reach (L-play-services-base = TelemetryLoggingOptions).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class LoggingOptions {
    public LoggingOptions() { }
    public LoggingOptions(java.lang.String p0) { }
}
