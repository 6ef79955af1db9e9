// Stand-in for dialog.ItemClickHandler: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (AlertDialog/AlertController internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dialog;

public class ItemClickHandler {
    public ItemClickHandler() { }
    public ItemClickHandler(dialog.DialogParams p0, dialog.DialogController p1) { }
}
