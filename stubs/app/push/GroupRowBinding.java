// Stands for androidx.lifecycle.ViewModelProvider under the name R8 merged with the small view bindings of
// several screens (error screen, main activity, group row, PdR search). As a provider: new(store, factory,
// extras), get/getViewModel(KClass, key). As a binding: it just keeps the views it is given; the fields are
// typed Object, as in the merged class, and callers cast them to the view they know.
package app.push;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class GroupRowBinding extends lifecycle.ViewModelResolver {
    public Object root;
    public Object primaryButton;
    public Object secondaryButton;
    public Object errorText;
    public Object detailText;
    public Object iconView;
    public Object titleText;
    public Object indicatorImage;
    public Object toolbarBinding;
    public Object indicatorText;
    public Object toolbar;
    public Object countBadge;
    public Object addButton;
    public Object actionButton;
    public Object searchText;
    public Object list;
    public Object rootNode;

    public GroupRowBinding(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** A binding whose views the caller sets one by one. */
    public GroupRowBinding() {
        super();
    }

    /** Error screen: root, the first button, the error text, the second button. */
    public GroupRowBinding(View root, Button primaryButton, TextView errorText, Button secondaryButton) {
        super();
        this.root = root;
        this.primaryButton = primaryButton;
        this.errorText = errorText;
        this.secondaryButton = secondaryButton;
    }

    /** Group row: root, detail text, icon, title. */
    public GroupRowBinding(View root, TextView detailText, ImageView iconView, TextView titleText) {
        super();
        this.root = root;
        this.detailText = detailText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /** Main activity: root, indicator image, the toolbar's own binding, indicator text. */
    public GroupRowBinding(View root, ImageView indicatorImage, Object toolbarBinding, TextView indicatorText) {
        super();
        this.root = root;
        this.indicatorImage = indicatorImage;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbarBinding;
        this.indicatorText = indicatorText;
        this.countBadge = indicatorText;
    }
}
