/*
 * Shares interpolators and linear-interpolation helpers, which the animation properties in this
 * package use.
 */
package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.EasingCurve;

public abstract class AnimationUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final EasingCurve EASE_IN_INTERPOLATOR = new EasingCurve(1);

    public static final EasingCurve EASE_OUT_INTERPOLATOR = new EasingCurve(0);

    public static final EasingCurve EASE_IN_OUT_INTERPOLATOR = new EasingCurve(EasingCurve.EASE_IN_OUT);

    static {
        new DecelerateInterpolator();
    }

    /**
     * Moves from current toward target by the fraction progress; for example, lerp(10, 20, 0.25)
     * gives 12.5, and progress outside 0..1 extrapolates.
     */
    public static float lerp(float current, float target, float progress) {
        return (target - current) * progress + current;
    }

    /** Maps output from [minInput, maxInput] onto [current, target], clamping outside that range. */
    public static float interpolateClamped(float current, float target,
                                           float minInput, float maxInput, float output) {
        // Checking both bounds first also avoids dividing by zero when minInput equals maxInput;
        // for example, (0, 100, 200, 400, 300) gives progress 0.5 and returns 50.
        if (output <= minInput) {
            return current;
        }
        if (output >= maxInput) {
            return target;
        }

        return lerp(current, target, (output - minInput) / (maxInput - minInput));
    }

    public static int lerpInt(int current, int target, float progress) {
        // Only the offset is rounded with Math.round, so lerpInt(0, 3, 0.5f) gives 0 + round(1.5)
        // = 2.
        return current + Math.round(progress * (target - current));
    }
}
