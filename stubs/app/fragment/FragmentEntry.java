// Stand-in for app.fragment.FragmentEntry: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = FragmentStateManager? (.fragment)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.fragment;

public class FragmentEntry {
    public app.fragment.BaseFragment fragment;
}
