/*
 * Builds a device-list row entirely in code, with no layout file, and keeps handles to its two
 * text views so the list can fill in each row's name and address.
 */
package bledevices;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one BLE device row (built in code): root, device name, MAC address. */
public final class DeviceRowBinding {

    public final ConstraintLayout root;
    public final TextView nameText;
    public final TextView macText;

    public DeviceRowBinding(ConstraintLayout root, TextView nameText, TextView macText) {
        this.root = root;
        this.nameText = nameText;
        this.macText = macText;
    }

    /**
     * The name view is added to the vertical column before the address view, so the name shows
     * above it. The padding values are raw pixels, not dp, so the row's spacing changes with
     * screen density.
     */
    public static DeviceRowBinding create(Context context) {
        ConstraintLayout root = new ConstraintLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(24, 16, 24, 16);
        TextView name = new TextView(context);
        TextView mac = new TextView(context);
        column.addView(name);
        column.addView(mac);
        root.addView(column);
        return new DeviceRowBinding(root, name, mac);
    }
}
