// Stand-in for app.data.DataSource: a library-internal name that only the R8-merged hub classes reach: a type implemented by DataSourceImpl; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.data;

public interface DataSource {
}
