/*
 * One click listener class serves four actions of a DeviceViewHolder. Kinds 0 to 2 call the first
 * to third action listeners, and any other kind calls the fourth, each with the row's
 * AssetReference. The holder's fields are read at click time, so a listener set after this object
 * was created still takes effect. A null listener makes the click do nothing.
 */
package app.shim;

import android.view.View;

import app.device.AssetReference;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses which holder callback runs; any value outside 0 to 2, including a negative one,
     * falls through to the fourth.
     */
    public final int kind;
    public final DeviceViewHolder host;
    public final AssetReference item;

    public ActionClickListener(DeviceViewHolder host, AssetReference item, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DeviceViewHolder holder = this.host;
                AssetReference item = this.item;
                // When no callback is registered the click is a no-op, with no error.
                if (holder.firstActionListener != null) {
                    holder.firstActionListener.onAction(item);
                    return;
                }
                return;
            }
            case 1: {
                DeviceViewHolder holder = this.host;
                AssetReference item = this.item;
                if (holder.secondActionListener != null) {
                    holder.secondActionListener.onAction(item);
                    return;
                }
                return;
            }
            case 2: {
                DeviceViewHolder holder = this.host;
                AssetReference item = this.item;
                if (holder.thirdActionListener != null) {
                    holder.thirdActionListener.onAction(item);
                    return;
                }
                return;
            }
            default: {
                DeviceViewHolder holder = this.host;
                AssetReference item = this.item;
                if (holder.fourthActionListener != null) {
                    holder.fourthActionListener.onAction(item);
                    return;
                }
                return;
            }
        }
    }
}
