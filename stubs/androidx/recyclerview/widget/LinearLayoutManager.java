/*
 * Keeps only an orientation and needs no Context, unlike the library, and requests layout on every
 * set, where the library does so only when the orientation changes.
 */
package androidx.recyclerview.widget;

import S0.K_2;

/**
 * Stand-in for androidx LinearLayoutManager, made as the code makes it: new LinearLayoutManager(orientation)
 * with 0 = horizontal, 1 = vertical. Z0(int) = setOrientation.
 */
public class LinearLayoutManager extends K_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;

    public LinearLayoutManager(int orientation) {
        Z0(orientation);
    }

    public final void Z0(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        requestLayout();
    }

    public final void setOrientation(int orientation) {
        Z0(orientation);
    }

    public final int getOrientation() {
        return orientation;
    }

    @Override
    public boolean isVertical() {
        return orientation == VERTICAL;
    }
}
