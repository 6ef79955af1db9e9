// Stand-in for util.Maps: a library-internal name that only the R8-merged hub classes reach: Apache POI's GenericRecordUtil.getGenericProperties.
// Declaration only, with the members the hub code uses.
package util;

public class Maps {
    public static <R> R of(java.lang.String p0, support.PropertyGetter p1, java.lang.String p2, support.PropertyGetter p3, java.lang.String p4, support.PropertyGetter p5, java.lang.String p6, support.PropertyGetter p7) { throw new UnsupportedOperationException(); }
}
