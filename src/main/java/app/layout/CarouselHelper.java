/*
 * Computes an extent from a carousel layout manager according to mode. The two-argument
 * constructor sets kind to 0 when mode is 1 and to 1 otherwise.
 */
package app.layout;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselHelper {
    public final int kind;

    public CarouselLayoutManager manager;

    public int mode;

    public CarouselHelper(int n) {
        this.kind = n;
    }

    public CarouselHelper(CarouselLayoutManager lm, int mode) {
        this(mode == 1 ? 0 : 1);

        this.mode = mode;
        this.manager = lm;
    }

    /**
     * Mode 0 returns 0 without touching the manager, so a helper built with the one-argument
     * constructor (mode 0, manager null) is safe to call. Other modes return the manager's n when
     * B0() is true and 0 otherwise.
     */
    public final int computeExtent() {
        switch (mode) {
            case 0:
                return 0;
            default:
                int a = 0;
                CarouselLayoutManager q = this.manager;
                if (q.B0()) {
                    a = q.n;
                }

                return a;
        }
    }
}
