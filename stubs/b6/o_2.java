// Stand-in for b6.o_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package b6;

public class o_2 {
}
