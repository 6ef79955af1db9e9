// Stand-in for app.range.IntSpan: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's IntRange.
// Declaration only, with the members the hub code uses.
package app.range;

public class IntSpan {
}
