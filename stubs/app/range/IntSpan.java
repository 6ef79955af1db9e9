// Stand-in for app.range.IntSpan: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = IntRange).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.range;

public class IntSpan {
}
