// Stand-in for app.provide.ValueProvider: a library-internal name that only the R8-merged hub classes reach: a provider (get()) of a library not identified.
// Declaration only, with the members the hub code uses.
package app.provide;

public class ValueProvider {
    public <R> R get() { throw new UnsupportedOperationException(); }
}
