package horus;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The tag-details dialog of the container screen's electronics list (MaterialAdapter.dialog): an
 * AlertDialog, shown by the row click and dismissed by its close button.
 */
public class HorusItem extends AlertDialog {
    public HorusItem(Context context) {
        super(context);
    }
}
