/*
 * Lacks the Material class's icon, stroke, corner-radius and checkable members, so only plain
 * Button calls work on it.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material MaterialButton: a plain Button. */
public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
