/*
 * Lacks the Material class's animated show and hide and its setSize, so visibility changes here go
 * only through setVisibility.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material FloatingActionButton: an ImageButton (setImageResource, clicks, enabled state). */
public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
