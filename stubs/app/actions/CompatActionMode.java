// Stand-in for app.actions.CompatActionMode: a library-internal name that only the R8-merged hub classes reach: AppCompat internals (ActionMode wrappers: SupportActionModeWrapper).
// Declaration only, with the members the hub code uses.
package app.actions;

public class CompatActionMode {
}
