package app.callbacks;

import android.view.View;

import graphics.InsetValues;

import s0.g0_2;
import s0.m_2;

/**
 * The edge-to-edge insets listener the activities put on their root (R8 merged the per-activity
 * lambdas, the kind tells which: 5 error screen, 6 initial setup, 9 main screen). The content is
 * drawn under the system bars, so the root is padded by the status and navigation bars' insets
 * (and the display cutout) to keep it clear of them; the insets are passed on as received.
 */
public class WindowInsetsListener implements m_2 {
    public final int kind;

    public WindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public g0_2 k(View view, g0_2 insets) {
        // 1 status bars | 2 navigation bars | 128 display cutout
        InsetValues bars = insets.a.f(1 | 2 | 128);
        view.setPadding(bars.a, bars.b, bars.c, bars.d);
        return insets;
    }
}
