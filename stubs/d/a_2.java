// Stand-in for d.a_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (R8 interfaces implemented by hubs)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package d;

public class a_2 {
    public int b;
    public android.content.Intent O;
}
