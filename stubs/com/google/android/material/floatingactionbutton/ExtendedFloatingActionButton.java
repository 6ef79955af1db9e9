package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for material ExtendedFloatingActionButton: a Button with text. v0 = the original text
 * colours, f(ColorStateList) = set the text colour (R8 names); collapsed size/padding are those of a
 * 56dp round button with a 24dp icon.
 */
public class ExtendedFloatingActionButton extends Button {
    public ColorStateList v0;

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        v0 = getTextColors();
    }

    public final void f(ColorStateList colors) {
        super.setTextColor(colors);
    }

    public int getCollapsedSize() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - Math.round(24 * getResources().getDisplayMetrics().density)) / 2;
    }
}
