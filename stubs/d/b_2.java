// Stand-in for d.b_2: a library-internal name that only the R8-merged hub classes reach: an interface implemented by hub classes; the library is not identified.
// Declaration only, with the members the hub code uses.
package d;

public interface b_2 {
    default android.view.ViewGroup.LayoutParams B() { throw new UnsupportedOperationException(); }
}
