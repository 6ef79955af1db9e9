// Stand-in for app.actions.CompatActionMode: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (ActionMode wrappers: SupportActionModeWrapper)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.actions;

public class CompatActionMode {
}
