package easing;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Stands for the Material motion interpolators (androidx.interpolator's fast-out/linear-out
 * curves) under one name chosen by kind: 0 ease out (linear out, slow in), 1 ease in (fast out,
 * linear in), EASE_IN_OUT (fast out, slow in). Each is a cubic Bezier easing curve.
 */
public final class EasingCurve implements Interpolator {
    public static final int EASE_IN_OUT = 2;

    private final PathInterpolator curve;

    public EasingCurve(int kind) {
        switch (kind) {
            case 0:
                curve = new PathInterpolator(0f, 0f, 0.2f, 1f);
                break;
            case 1:
                curve = new PathInterpolator(0.4f, 0f, 1f, 1f);
                break;
            default:
                curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
