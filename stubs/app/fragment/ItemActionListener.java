// Stand-in for app.fragment.ItemActionListener: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment? (.adapter, S())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.fragment;

public class ItemActionListener {
    public app.fragment.ActionAdapter adapter;
}
