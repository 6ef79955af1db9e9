// Stand-in for dialog.ChoiceItemAdapter: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (AlertDialog/AlertController internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dialog;

public class ChoiceItemAdapter {
    public ChoiceItemAdapter() { }
    public ChoiceItemAdapter(dialog.AppDialog p0, int p1, int p2, Object p3) { }
}
