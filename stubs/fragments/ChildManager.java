// Stand-in for fragments.ChildManager: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment (FragmentManager child manager / host activity)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package fragments;

public class ChildManager {
    public fragments.FragmentStoreView store;
}
