/*
 * Handles toolbar icon clicks for MainActivity, choosing the branch by kind. Kind 0 opens the
 * dialog destination 2131231380 with explicit options, but only while activity.syncEnabled is
 * false. Any other kind opens 2131231865 with no options. MainStateHandler sets syncEnabled only
 * while 2131231380 is the current destination, so a kind-0 click does nothing there. Each branch
 * makes its own icon unclickable for the length of the open call and then restores it.
 */
package app.main.ui;

import nav.DialogOptions;
import nav.DialogShower;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.DetailBinding;

import com.pridevan.sigmanota.presentation.main.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 acts on the primary icon and every other value on the
     * secondary icon.
     */
    public final int kind;
    public final MainActivity activity;
    public final DialogShower dialogs;

    public MainClickListener(final MainActivity activity, final DialogShower dialogs, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialogs = dialogs;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final MainActivity mainActivity = this.activity;
                if (!mainActivity.syncEnabled) {
                    // Icon is disabled while the navigation is performed
                    ((AppCompatImageView) ((DetailBinding) mainActivity.binding.toolbar).primaryIcon).setClickable(false);
                    final DialogOptions options = new DialogOptions(false, false, 2131231380, true, false, -1, -1, -1, -1);
                    this.dialogs.open(2131231380, null, options);
                    ((AppCompatImageView) ((DetailBinding) mainActivity.binding.toolbar).primaryIcon).setClickable(true);
                }
                return;
            }
            default: {
                final MainActivity mainActivity = this.activity;
                ((AppCompatImageView) ((DetailBinding) mainActivity.binding.toolbar).secondaryIcon).setClickable(false);
                this.dialogs.open(2131231865, null, null);
                ((AppCompatImageView) ((DetailBinding) mainActivity.binding.toolbar).secondaryIcon).setClickable(true);
                return;
            }
        }
    }
}
