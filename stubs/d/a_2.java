// Stand-in for d.a_2: a library-internal name that only the R8-merged hub classes reach: an interface implemented by hub classes; the library is not identified.
// Declaration only, with the members the hub code uses.
package d;

public class a_2 {
    public int b;
    public android.content.Intent O;
}
