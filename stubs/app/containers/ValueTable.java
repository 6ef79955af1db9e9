// Stand-in for app.containers.ValueTable: a library-internal name that only the R8-merged hub classes reach: androidx collection internals (SimpleArrayMap/ArrayMap).
// Declaration only, with the members the hub code uses.
package app.containers;

public class ValueTable {
}
