// Stand-in for sqltypes.SqlTypeFactory: a library-internal name that only the R8-merged hub classes reach: Gson's gson internal sql (SqlTypesSupport DateType factory).
// Declaration only, with the members the hub code uses.
package sqltypes;

public class SqlTypeFactory {
    public SqlTypeFactory() { }
    public SqlTypeFactory(int p0, java.lang.Class p1) { }
}
