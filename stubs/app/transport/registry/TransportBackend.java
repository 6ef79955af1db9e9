// Stand-in for app.transport.registry.TransportBackend: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-runtime CreationContext/TransportBackend).
// Declaration only, with the members the hub code uses.
package app.transport.registry;

public class TransportBackend {
}
