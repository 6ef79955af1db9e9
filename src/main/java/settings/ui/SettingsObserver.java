/*
 * Pushes changes in observed values into the settings screen, with kind choosing which view a
 * value updates and what type it must have. Kinds 0, 1 and 2 write strings into the primary,
 * secondary and detail text, blanking it when SettingsFragment.isUsable rejects the value; kind 3
 * shows a sync count; kind 4 toggles the connection text and button; any other kind writes the
 * status text. Null values leave the views unchanged, and a value of the wrong type fails at its
 * cast.
 */
package settings.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.pridevan.sigmanota.presentation.main.fragments.settings.SettingsFragment;

public final class SettingsObserver implements Observer {
    public final int kind;
    public final SettingsFragment settingsFragment;
    
    public SettingsObserver(final SettingsFragment settingsFragment, final int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

	@Override
    public final void onChanged(Object value) {
        final int kind = this.kind;
        final SettingsFragment settingsFragment = this.settingsFragment;
        switch (kind) {
            default: {
                // Kinds outside 0 to 4 come here; a null string skips the update and only calls
                // getClass on the fragment.
                final String s = (String)value;
                if (s != null) {
                    settingsFragment.binding.statusText.setText(s);
                }
                else {
                    settingsFragment.getClass();
                }
                return;
            }
            case 0: {
                final String s2 = (String)value;
                if (s2 != null) {
                    // An unusable string clears the view rather than keeping the previous text.
                    if (SettingsFragment.isUsable(s2)) {
                        ((AppCompatTextView)settingsFragment.binding.primaryText).setText(s2);
                    }
                    else {
                        ((AppCompatTextView)settingsFragment.binding.primaryText).setText("");
                    }
                }
                return;
            }
            case 1: {
                final String s3 = (String)value;
                if (s3 != null) {
                    if (SettingsFragment.isUsable(s3)) {
                        ((AppCompatTextView)settingsFragment.binding.secondaryText).setText(s3);
                    }
                    else {
                        ((AppCompatTextView)settingsFragment.binding.secondaryText).setText("");
                    }
                }
                return;
            }
            case 2: {
                final String s4 = (String)value;
                if (s4 != null) {
                    if (SettingsFragment.isUsable(s4)) {
                        ((AppCompatTextView)settingsFragment.binding.detailText).setText(s4);
                    }
                    else {
                        ((AppCompatTextView)settingsFragment.binding.detailText).setText("");
                    }
                }
                return;
            }
            case 3: {
                final Integer n = (Integer)value;
                if (n != null) {
                    // k(null) is called on loading before the text changes; the label is the
                    // resource string followed by the count, so 12 yields that string ending in
                    // "12".
                    settingsFragment.viewModel.loading.k(null);
                    ((AppCompatTextView)settingsFragment.binding.syncText).setText(settingsFragment.context.getString(2131820598) + Integer.toString(n));
                }
                return;
            }
            case 4: {
                final Boolean b = (Boolean)value;
                if (b != null) {
                    // true shows one resource string and disables connectButton; false shows
                    // another and enables it again.
                    if (b) {
                        ((AppCompatTextView)settingsFragment.binding.connectionText).setText(settingsFragment.O().getString(2131820657));
                        ((MaterialButton)settingsFragment.binding.connectButton).setEnabled(false);
                    }
                    else {
                        ((AppCompatTextView)settingsFragment.binding.connectionText).setText(settingsFragment.O().getString(2131820685));
                        ((MaterialButton)settingsFragment.binding.connectButton).setEnabled(true);
                    }
                }
                return;
            }
        }
    }
}
