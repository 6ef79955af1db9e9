// Stand-in for app.fragment.ItemActionListener: a library-internal name that only the R8-merged hub classes reach: probably androidx fragment internals.
// Declaration only, with the members the hub code uses.
package app.fragment;

public class ItemActionListener {
    public app.fragment.ActionAdapter adapter;
}
