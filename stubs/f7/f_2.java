// Stand-in for f7.f_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib (package f7 ~ kotlin.sequences)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package f7;

public class f_2 {
    public f7.a_2[] O;
}
