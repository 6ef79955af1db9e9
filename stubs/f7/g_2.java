// Stand-in for f7.g_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib (package f7 ~ kotlin.sequences)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package f7;

public class g_2 {
    public java.util.Map O;
}
