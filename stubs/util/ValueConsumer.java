// Stand-in for util.ValueConsumer: a library-internal name that only the R8-merged hub classes reach (L-androidx.core = Consumer).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package util;

public class ValueConsumer {
    public <R> R accept(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
