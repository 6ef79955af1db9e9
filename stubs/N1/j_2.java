// Stand-in for N1.j_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified R8-merged (new(int,Context,String), static .Q)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package N1;

public class j_2 {
    public j_2() { }
    public static int Q;
    public j_2(int p0, android.content.Context p1, java.lang.String p2) { }
}
