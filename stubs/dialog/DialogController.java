// Stand-in for dialog.DialogController: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat (AlertDialog/AlertController internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dialog;

public class DialogController {
    public Object customTitleView;
    public Object title;
    public android.widget.TextView titleView;
    public Object icon;
    public android.widget.ImageView iconView;
    public androidx.appcompat.app.AlertController.RecycleListView listLayout;
    public int singleChoiceItemLayout;
    public int listItemLayout;
    public Object adapter;
    public Object checkedItem;
    public Object listView;
    public Object view;
    public Object viewSpacingSpecified;
}
