// Stand-in for sqltypes.SqlTypeFactory: a library-internal name that only the R8-merged hub classes reach (L-gson = gson internal sql (SqlTypesSupport DateType factory)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package sqltypes;

public class SqlTypeFactory {
    public SqlTypeFactory() { }
    public SqlTypeFactory(int p0, java.lang.Class p1) { }
}
