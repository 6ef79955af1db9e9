/*
 * Observes two kinds of data for MainActivity. Kind 0 receives a List and shows its size in the
 * count badge. Any other kind receives an Integer string id and shows it as an alert. The kind is
 * fixed at construction and onChanged casts without checking, so each instance must observe data
 * of the matching type.
 */
package app.main.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.alert.AlertBuilder;

import app.collections.AlertFactory;

import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.util.List;
import java.util.Locale;

public final class MainObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainObserver(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Item count badge, capped at "9+"
                final List list = (List) obj;
                final MainActivity mainActivity = this.activity;
                // Sizes map to text as follows: 0 gives empty text, 3 gives "3" formatted in the
                // default locale, and 12 gives "9+".
                final int size = list.size();
                if (size == 0) {
                    ((TextView) mainActivity.binding.countBadge).setText((CharSequence) "");
                    // Only the empty case touches the indicator; for 1 or more items its
                    // visibility is left as it was.
                    mainActivity.setIndicatorVisibility(8);
                }
                else if (size <= 9) {
                    ((TextView) mainActivity.binding.countBadge).setText((CharSequence) String.format(Locale.getDefault(), "%d", new Object[] { size }));
                }
                else {
                    ((TextView) mainActivity.binding.countBadge).setText((CharSequence) "9+");
                }
                return;
            }
            default: {
                final Integer messageId = (Integer) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // A null id is ignored. Otherwise the id is resolved with getString and shown as
                // an alert with style 0 and duration -1.
                if (messageId != null) {
                    final AlertBuilder builder = AlertFactory.create();
                    builder.attach(this.activity);
                    final String message = this.activity.getString(messageId.intValue());
                    builder.style = 0;
                    builder.message = message;
                    builder.duration = -1;
                    builder.build().show();
                }
                return;
            }
        }
    }
}
