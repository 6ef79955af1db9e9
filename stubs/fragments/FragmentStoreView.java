// Stand-in for fragments.FragmentStoreView: androidx.fragment's FragmentStore / state restore as the R8-merged hub classes reach it. Declaration only.
// Declaration only, with the members the hub code uses.
package fragments;

public class FragmentStoreView {
    public void restore(android.os.Bundle state) { throw new UnsupportedOperationException(); }
    public app.fragment.BaseFragment findFragmentByTag(String tag) { throw new UnsupportedOperationException(); }
    public E0.w_2 f(String who) { throw new UnsupportedOperationException(); }
    /** The fragments the store holds (getFragments). */
    public java.util.List j() { return new java.util.ArrayList(); }
}
