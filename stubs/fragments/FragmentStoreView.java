// Stand-in for fragments.FragmentStoreView: androidx.fragment's FragmentStore / state restore as the R8-merged hub classes reach it.
// Only j() works: the fragments its fragment manager holds; the rest is declaration only.
package fragments;

public class FragmentStoreView {
    private final androidx.fragment.app.FragmentManager manager;

    public FragmentStoreView(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    public void restore(android.os.Bundle state) { throw new UnsupportedOperationException(); }
    public app.fragment.BaseFragment findFragmentByTag(String tag) { throw new UnsupportedOperationException(); }
    public E0.w_2 f(String who) { throw new UnsupportedOperationException(); }
    /** The fragments the store holds (getFragments). */
    public java.util.List j() { return manager.getFragments(); }
}
