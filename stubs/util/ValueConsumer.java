// Stand-in for util.ValueConsumer: a library-internal name that only the R8-merged hub classes reach: androidx core's Consumer.
// Declaration only, with the members the hub code uses.
package util;

public class ValueConsumer {
    public <R> R accept(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
