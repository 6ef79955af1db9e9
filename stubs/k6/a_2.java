// Stand-in for k6.a_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = kotlin.internal.PlatformImplementations holder (static .a)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package k6;

public class a_2 {
    public static Integer a;
}
