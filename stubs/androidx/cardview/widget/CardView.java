/*
 * Draws no shadow or elevation and reads no card XML attributes, unlike the androidx CardView.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx CardView: a FrameLayout with a rounded background whose colour setCardBackgroundColor sets. */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final android.graphics.drawable.GradientDrawable card = new android.graphics.drawable.GradientDrawable();

    {
        card.setColor(0xFFFFFFFF);
        card.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
        invalidate();
    }
}
