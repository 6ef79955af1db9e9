// Stand-in for k.w_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package k;

public class w_2 {
    public boolean b() { throw new UnsupportedOperationException(); }
    public android.widget.PopupWindow i;
}
