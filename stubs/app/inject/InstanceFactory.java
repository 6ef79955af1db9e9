// Stand-in for app.inject.InstanceFactory: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub ServiceContainer; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.inject;

public interface InstanceFactory {
    default Object get() { throw new UnsupportedOperationException(); }
}
