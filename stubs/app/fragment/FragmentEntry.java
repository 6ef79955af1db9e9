// Stand-in for app.fragment.FragmentEntry: a library-internal name that only the R8-merged hub classes reach: probably androidx fragment's FragmentStateManager.
// Declaration only, with the members the hub code uses.
package app.fragment;

public class FragmentEntry {
    public app.fragment.BaseFragment fragment;
}
