package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for material TextInputLayout: a vertical LinearLayout with a label (its android:hint)
 * above an input frame (field Q, its R8 name) that holds the EditText child. setError shows the
 * message below; setEnabled reaches the EditText too.
 */
public class TextInputLayout extends LinearLayout {
    public final FrameLayout Q;
    private final TextView label;
    private final TextView error;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setTextSize(12);
        CharSequence hint = null;
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
            hint = a.getText(0);
            a.recycle();
        }
        // The hint is a fixed label above the field, where the Material class animates it inside
        // the box.
        label.setText(hint);
        label.setVisibility(hint == null ? GONE : VISIBLE);
        Q = new FrameLayout(context);
        error = new TextView(context);
        error.setTextColor(0xFFB00020);
        error.setVisibility(GONE);
        super.addView(label, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(Q, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(error, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText joins the frame here, where the Material class throws
        // IllegalArgumentException, and the child's own hint stays on it instead of moving to the
        // label.
        if (child instanceof EditText) {
            Q.addView(child, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        for (int k = 0; k < Q.getChildCount(); k++) {
            if (Q.getChildAt(k) instanceof EditText) {
                return (EditText) Q.getChildAt(k);
            }
        }
        return null;
    }

    public void setHint(CharSequence hint) {
        label.setText(hint);
        label.setVisibility(hint == null ? GONE : VISIBLE);
    }

    public CharSequence getHint() {
        return label.getText();
    }

    public void setError(CharSequence message) {
        error.setText(message);
        error.setVisibility(message == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return error.getVisibility() == VISIBLE ? error.getText() : null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        EditText editText = getEditText();
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }
}
