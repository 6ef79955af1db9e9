// Stand-in for fragments.ChildManager: a library-internal name that only the R8-merged hub classes reach: androidx fragment internals (FragmentManager child manager / host activity).
// Declaration only, with the members the hub code uses.
package fragments;

public class ChildManager {
    public fragments.FragmentStoreView store;
}
