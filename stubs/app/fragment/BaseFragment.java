// Stand-in for app.fragment.BaseFragment: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = androidx.fragment.app.Fragment (partly obfuscated: n/N/O/K/y/A = requireView/requireActivity/requireContext/onViewCreated/onCreateView/onDestroyView...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.fragment;

public class BaseFragment {
    public void onViewMadeByManager(android.view.View view) { throw new UnsupportedOperationException(); }
    public void onStartedByManager() { throw new UnsupportedOperationException(); }
    public void onStoppedByManager() { throw new UnsupportedOperationException(); }
    public void onViewDestroyedByManager() { throw new UnsupportedOperationException(); }
    public fragments.ChildManager manager;
    public android.os.Bundle savedState;
    public Object added;
    public Object who;
    public Object childManager;
    public boolean retainInstance;
    public <R> R setRemoving(boolean p0) { throw new UnsupportedOperationException(); }
    public <R> R getState() { throw new UnsupportedOperationException(); }
    public boolean detached;
    public boolean getId() { throw new UnsupportedOperationException(); }
    public <R> R getTag() { throw new UnsupportedOperationException(); }
    public <R> R getView() { throw new UnsupportedOperationException(); }
    public void attachTo(androidx.fragment.app.FragmentManager p0, fragments.HostActivity p1, android.view.ViewGroup p2, int p3, java.lang.String p4) { throw new UnsupportedOperationException(); }
    public <R> R moveToState(int p0) { throw new UnsupportedOperationException(); }
    public void detachFrom(boolean p0) { throw new UnsupportedOperationException(); }
    public <R> R getArguments() { throw new UnsupportedOperationException(); }
    public void setArguments(android.os.Bundle p0) { throw new UnsupportedOperationException(); }
    public <R> R getParentFragmentManagerOrNull() { throw new UnsupportedOperationException(); }
    public <R> R getParentFragment() { throw new UnsupportedOperationException(); }
    public app.fragment.BaseFragment inflatingFragment() { throw new UnsupportedOperationException(); }
    public androidx.fragment.app.FragmentManager getChildFragmentManager() { throw new UnsupportedOperationException(); }
}
