// Stand-in for app.inject.InstanceFactory: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub ServiceContainer)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.inject;

public interface InstanceFactory {
    default Object get() { throw new UnsupportedOperationException(); }
}
