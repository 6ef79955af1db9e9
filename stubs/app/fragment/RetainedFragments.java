// Stand-in for app.fragment.RetainedFragments: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = FragmentManagerViewModel (removeRetainedFragment)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.fragment;

public class RetainedFragments {
    public <R> R removeRetained(app.fragment.BaseFragment p0) { throw new UnsupportedOperationException(); }
}
