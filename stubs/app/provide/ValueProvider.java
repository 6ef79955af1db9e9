// Stand-in for app.provide.ValueProvider: a library-internal name that only the R8-merged hub classes reach (L-unidentified javax.inject.Provider-like (get())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.provide;

public class ValueProvider {
    public <R> R get() { throw new UnsupportedOperationException(); }
}
