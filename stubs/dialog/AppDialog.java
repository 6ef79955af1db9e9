// Stand-in for dialog.AppDialog: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (AlertDialog/AlertController internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dialog;

public class AppDialog {
    public AppDialog() { }
    public static int resolveTheme(android.content.Context p0, int p1) { throw new UnsupportedOperationException(); }
    public dialog.DialogController controller;
    public void setCancelable(boolean p0) { throw new UnsupportedOperationException(); }
    public void setCanceledOnTouchOutside(boolean p0) { throw new UnsupportedOperationException(); }
    public void setOnCancelListener(Object p0) { throw new UnsupportedOperationException(); }
    public void setOnDismissListener(Object p0) { throw new UnsupportedOperationException(); }
    public void setOnKeyListener(keys.KeyHandler p0) { throw new UnsupportedOperationException(); }
    public AppDialog(dialog.AppDialog p0, int p1) { }
}
