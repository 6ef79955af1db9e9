/*
 * Smooth scroller whose behaviour is picked by constructor. The context-only constructor sets mode
 * 1, which keeps the base b, c and f results and replaces d with 100 divided by the screen
 * density. The constructor that takes a layout manager sets mode 0, in which b and c return 0 and
 * f returns null, while d falls back to the base version.
 */
package app.layout;

import S0.v_2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends v_2 {
    public final int mode;

    public CarouselSmoothScroller(Context context) {
        super(context);
        mode = 1;
    }

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);

        mode = 0;
    }

    @Override
    public int b(View view, int i) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override
    public int c(View view, int i) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.c(view, i);
        }
    }


    @Override
    public float d(DisplayMetrics displayMetrics) {
        // Only mode 1 overrides this. For example, densityDpi 400 gives 100 / 400 = 0.25, and a
        // higher density gives a smaller value.
        switch (mode) {
            case 1:
                return 100f / (float) displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public PointF f(int i) {
        switch (mode) {
            case 0:
                return null;
            default:
                return super.f(i);
        }
    }

}
