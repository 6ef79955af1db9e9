// Stand-in for app.transport.registry.CreationContext: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime CreationContext/TransportBackend).
// Declaration only, with the members the hub code uses.
package app.transport.registry;

public class CreationContext {
    public CreationContext() { }
    public CreationContext(android.content.Context p0, timing.TimeSource p1, timing.TimeSource p2, java.lang.String p3) { }
}
