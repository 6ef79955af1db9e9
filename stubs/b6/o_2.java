// Stand-in for b6.o_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib (package b6 ~ kotlin.collections: a_2 = AbstractCollection, g_2 = ArraysKt copyInto?)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package b6;

public class o_2 {
}
