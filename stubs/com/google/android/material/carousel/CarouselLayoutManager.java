package com.google.android.material.carousel;

import S0.K_2;

import app.layout.CarouselHelper;

/**
 * Stand-in for material CarouselLayoutManager: a one-span list manager (horizontal unless made
 * vertical) with the members the code reads under their R8 names: q = the orientation helper
 * (app.layout.CarouselHelper), A0() = is vertical, l0() = lay the carousel out again.
 */
public class CarouselLayoutManager extends K_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public CarouselHelper q;
    private int orientation;

    public CarouselLayoutManager() {
        setOrientation(HORIZONTAL);
    }

    public final void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        q = new CarouselHelper(this, orientation);
        requestLayout();
    }

    public final boolean A0() {
        return orientation == VERTICAL;
    }

    public final void l0() {
        requestLayout();
    }

    @Override
    public boolean isVertical() {
        return A0();
    }
}
