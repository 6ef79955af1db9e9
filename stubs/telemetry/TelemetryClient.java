// Stand-in for telemetry.TelemetryClient: a library-internal name that only the R8-merged hub classes reach: Play Services base's TelemetryLoggingClient.
// Declaration only, with the members the hub code uses.
package telemetry;

public class TelemetryClient {
    public TelemetryClient() { }
    public static Object API;
    public TelemetryClient(android.content.Context p0, java.lang.Object p1, common.LoggingOptions p2, java.lang.Object p3) { }
}
