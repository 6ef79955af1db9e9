package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material TextInputEditText: a plain EditText (placed by TextInputLayout in its input frame). */
public class TextInputEditText extends android.widget.EditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
