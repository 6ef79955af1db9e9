package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for appcompat ActionMenuView: the framework ActionMenuView. */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // appcompat ActionMenuView internals under their R8 names, reached only by the R8-merged hub classes
    // (declaration only): presenter j0, menu builder callback l0, item click callback q0.
    public l.j_2 j0;
    public k.k_2 l0;
    public l.m_2 q0;
}
