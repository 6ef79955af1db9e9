// Stand-in for dialog.DialogParams: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (AlertDialog/AlertController internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dialog;

public class DialogParams {
    public DialogParams() { }
    public DialogParams(android.view.ContextThemeWrapper p0) { }
    public dialog.AppDialog context;
    public android.view.View customTitleView;
    public CharSequence title;
    public android.graphics.drawable.Drawable icon;
    public Object items;
    public androidx.appcompat.app.AlertController.RecycleListView inflater;
    public int singleChoice;
    public Object checkedItem;
    public Object onClickListener;
    public android.view.View view;
    public keys.KeyHandler onKeyListener;
}
