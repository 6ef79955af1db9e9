/*
 * Row holder for a device list that keeps a details holder, a menu binding, and four optional
 * action callbacks that ActionClickListener calls by kind.
 */
package app.shim;

import app.recycler.BaseViewHolder;

import android.view.View;

import app.DetailBinding;

public final class DeviceViewHolder extends BaseViewHolder {
    public ConnectorAdapter detailsHolder;
    public DetailBinding itemMenu;
    public OnFirstActionListener firstActionListener;
    public OnSecondActionListener secondActionListener;
    public OnThirdActionListener thirdActionListener;
    public OnFourthActionListener fourthActionListener;

    public DeviceViewHolder(View view) {
        super(view);
    }
}
