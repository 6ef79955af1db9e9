// Stand-in for androidx.appcompat's AlertDialog, which R8 merged into app.net.MultiTypeHolder's dialog builder; only the hub reaches it.
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import horus.HorusItem;

/** An AlertDialog that shows what its controller holds (title or custom title, icon, list, view). */
public class AppDialog extends HorusItem {
    public final DialogController controller = new DialogController();

    public AppDialog(Context context, int theme) {
        super(context);
    }

    /** A theme id as given, or the context's alertDialogTheme when the given value is not a resource id. */
    public static int resolveTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) return theme;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DialogController c = controller;
        if (c.customTitleView != null) setCustomTitle(c.customTitleView);
        else {
            if (c.title != null) setTitle(c.title);
            if (c.icon != null) setIcon(c.icon);
        }
        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            if (c.checkedItem >= 0) c.listView.setItemChecked(c.checkedItem, true);
            setView(c.listView);
        }
        if (c.view != null) setView(c.view);
        super.onCreate(savedInstanceState);
    }
}
