package ui.view;

import android.view.View;

import java.util.WeakHashMap;

import viewcompat.ViewTagStorage;
import viewcompat.ViewUtils;

/**
 * Listener que se elimina a sí mismo cuando la vista se adjunta a la ventana
 * y luego pide que se apliquen los insets a la vista.
 */
public final class SelfRemovingAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing itself first means the insets request runs once per registration, and only
        // after the view is attached.
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap tags = ViewTagStorage.tags;
        ViewUtils.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Required by interface.
    }
}
