// Stand-in for app.containers.ValueTable: a library-internal name that only the R8-merged hub classes reach (L-androidx.collection (SimpleArrayMap/ArrayMap)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.containers;

public class ValueTable {
}
