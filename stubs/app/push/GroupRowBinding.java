// Stands for androidx.lifecycle.ViewModelProvider under the name R8 merged with a small view binding (a
// root with a title/detail/button row). As a provider: new(store, factory, extras), get/getViewModel(KClass,
// key). As a binding: the constructors with views just keep them in the fields the code reads.
package app.push;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class GroupRowBinding extends lifecycle.ViewModelResolver {
    public View root;
    public Button primaryButton;
    public Button secondaryButton;
    public TextView errorText;
    public TextView detailText;
    public ImageView iconView;
    public TextView titleText;
    /** PdR search screen binding: add and action buttons, search text, result list. */
    public View addButton, actionButton, searchText, list;

    public GroupRowBinding() {
        super();
    }

    public GroupRowBinding(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** Error screen binding: root, the two buttons and the error text. */
    public GroupRowBinding(View root, Button primaryButton, TextView errorText, Button secondaryButton) {
        super();
        this.root = root;
        this.primaryButton = primaryButton;
        this.errorText = errorText;
        this.secondaryButton = secondaryButton;
    }

    /** Group row binding: root, detail text, icon and title. */
    public GroupRowBinding(View root, TextView detailText, ImageView iconView, TextView titleText) {
        super();
        this.root = root;
        this.detailText = detailText;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
