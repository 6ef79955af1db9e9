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

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public androidx.appcompat.widget.ActionMenuView a;
    public l.j_2 j0;
    public k_2 l0;
    public l.m_2 q0;
    public androidx.appcompat.widget.ActionMenuView b;
}
