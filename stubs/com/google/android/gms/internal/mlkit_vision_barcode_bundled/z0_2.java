package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class z0_2 {

    /**
     * View-binding inflate: the layout layoutId inflated with the context of parent, laid out for
     * root and attached to it when attachToRoot (the adapters pass their list and false).
     */
    public static android.view.View e(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
