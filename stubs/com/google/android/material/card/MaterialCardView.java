/*
 * Lacks the Material class's stroke and checked-state members such as setStrokeColor and
 * setChecked, so only CardView calls work on it.
 */
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material MaterialCardView: a CardView. */
public class MaterialCardView extends androidx.cardview.widget.CardView {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
