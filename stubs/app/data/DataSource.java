// Stand-in for app.data.DataSource: a library-internal name that only the R8-merged hub classes reach (L-unidentified (implemented by DataSourceImpl)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.data;

public interface DataSource {
}
