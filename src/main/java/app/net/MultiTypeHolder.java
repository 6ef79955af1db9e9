/*
 * Packs an object and an int into one holder whose meaning depends on the constructor used:
 * DialogParams and a theme for building an AppDialog, a CompressFormat and a quality for turning a
 * Bitmap resource into bytes, a BottomSheetBehavior and a state for a click command, or a list and
 * a position for hasNext. Each method casts payload to the type it needs, so it must only be
 * called on a holder built by the matching constructor. Any other pairing fails with a
 * ClassCastException. onClick works only when the (int, Object) constructor was given a
 * BottomSheetBehavior.
 */
package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.resource.Resource;

import bytes.ByteArrayResource;
import checks.Checks;
import commands.ViewCommand;
import dialog.AppDialog;
import dialog.ChoiceItemAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import items.Item;
import keys.KeyHandler;
import options.LoadOptions;
import transcode.Transcoder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

// Shared holder: what payload and index mean depends on the constructor used.
public final class MultiTypeHolder implements ViewCommand, Transcoder {
    /**
     * Each method casts this back to the type its constructor stored, and being final it keeps one
     * role for the holder's whole life.
     */
    public final Object payload;
    /**
     * Not final, so it can move after construction; hasNext compares it with the list size.
     */
    public int index;

    public MultiTypeHolder(int index, Object obj) {
        this.payload = obj;
        this.index = index;
    }

    public MultiTypeHolder(Item item, int index) {
        // Only this constructor passes its object to Checks.checkNotNull; the (int, Object)
        // constructor stores whatever it is given, null included.
        Checks.checkNotNull(item);
        this.payload = item;
        this.index = index;
    }

    /**
     * The type argument is ignored and the position starts at 0, so hasNext is true for any
     * non-empty list.
     */
    public MultiTypeHolder(int type, ArrayList arrayList) {
        this.index = 0;
        this.payload = arrayList;
    }

    public MultiTypeHolder(Context context) {
        // The theme is resolved from 0 and then resolved again for the themed context, but the
        // first result is the one kept in index and later handed to the AppDialog constructor.
        int theme = AppDialog.resolveTheme(context, 0);
        this.payload = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveTheme(context, theme)));
        this.index = theme;
    }

    public MultiTypeHolder(int type) {
        switch (type) {
            case 6:
                // JPEG compression at quality 100
                this.payload = Bitmap.CompressFormat.JPEG;
                this.index = 100;
                return;
            default:
                this.index = 1;
                this.payload = Collections.singletonList(null);
                return;
        }
    }

    public AppDialog createDialog() {
        DialogParams params;
        // Requires a holder from the Context constructor, so that payload is DialogParams and
        // index is the theme.
        AppDialog dialog = new AppDialog((params = (DialogParams) this.payload).context, this.index);
        View customTitleView = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence, and the title and icon from params are then
        // ignored even if they are set.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The title is stored on the controller either way, and it is written into the
                // view only when one already exists.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        if (params.items != null) {
            // The list view is inflated from the controller's list layout with no parent.
            AlertController.RecycleListView listView = (AlertController.RecycleListView) params.inflater.inflate(controller.listLayout, null);
            int itemLayout = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object items = params.items;
            controller.adapter = items == null ? new ChoiceItemAdapter(params.context, itemLayout, android.R.id.text1, null) : (ListAdapter) items;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                // Item clicks are wired only when params has a click listener, and
                // ItemClickHandler receives both params and the controller.
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            }
            if (params.singleChoice) {
                // The value 1 is ListView.CHOICE_MODE_SINGLE, which matches the single-choice item
                // layout chosen above.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        View view = params.view;
        if (view != null) {
            controller.view = view;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Cancel and dismiss listeners are cleared to null, and a key listener is attached only
        // when params supplies one.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyHandler keyHandler = params.onKeyListener;
        if (keyHandler != null) {
            dialog.setOnKeyListener(keyHandler);
        }
        return dialog;
    }

    public boolean hasNext() {
        // With the (int, ArrayList) constructor and a 3-element list, this is true for index 0, 1
        // and 2 and false at 3.
        return this.index < ((ArrayList) this.payload).size();
    }

    @Override
    public boolean onClick(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.payload;
        int state = this.index;
        // The stored index is passed to B, and the click is always reported as handled by
        // returning true.
        bottomSheetBehavior.B(state);
        return true;
    }

    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        // Needs a holder from MultiTypeHolder(6), where payload is the CompressFormat and index is
        // the quality, which Bitmap.compress takes in the range 0 to 100.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.index, byteArrayOutputStream);
        // The source is recycled only after compress has written the bytes, and the returned
        // resource wraps a fresh copy of the stream's bytes from toByteArray.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

}
