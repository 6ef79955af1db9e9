// Stand-in for app.fragment.RetainedFragments: a library-internal name that only the R8-merged hub classes reach: androidx fragment's FragmentManagerViewModel.
// Declaration only, with the members the hub code uses.
package app.fragment;

public class RetainedFragments {
    public <R> R removeRetained(app.fragment.BaseFragment p0) { throw new UnsupportedOperationException(); }
}
