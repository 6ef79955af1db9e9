// Stand-in for support.PropertyGetter: a library-internal name that only the R8-merged hub classes reach: Apache POI internals (GenericRecordUtil getter).
// Declaration only, with the members the hub code uses.
package support;

public class PropertyGetter {
    public PropertyGetter() { }
    public PropertyGetter(grid.GridRange p0, int p1) { }
}
