// Stand-in for app.transport.registry.TransportBackend: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport (transport-runtime CreationContext/TransportBackend)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.transport.registry;

public class TransportBackend {
}
