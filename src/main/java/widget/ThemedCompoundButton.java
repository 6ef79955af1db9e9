/*
 * Gives a compound button an optional tint built from three theme colors, covering the enabled and
 * disabled, checked and unchecked states. The tint list is built on first use and cached.
 * setUseMaterialThemeColors applies or removes it, and attaching to a window reapplies it when the
 * flag is set but no tint is present.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.CompatCompoundButton;

import util.ThemeColors;

public final class ThemedCompoundButton extends CompatCompoundButton {
    /**
     * Row i pairs with colors[i] in the tint list, and a ColorStateList uses the first row that
     * matches the view's state.
     */
    public static final int[][] STATE_SETS = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public ThemedCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once per view, so a later theme change does not alter the cached list.
        if (themeTintList == null) {
            int colorEnabled = ThemeColors.resolve(this, 2130903303);
            int colorDisabled = ThemeColors.resolve(this, 2130903322);
            int colorControlActivated = ThemeColors.resolve(this, 2130903345);
            int[] colors = new int[4];
            colors[0] = ThemeColors.blend(colorControlActivated, colorEnabled, 1.0F);
            // The enabled unchecked state blends the disabled-side color at 0.54, while both
            // disabled states share one blend at 0.38.
            colors[1] = ThemeColors.blend(colorControlActivated, colorDisabled, 0.54F);
            colors[2] = ThemeColors.blend(colorControlActivated, colorDisabled, 0.38F);
            colors[3] = ThemeColors.blend(colorControlActivated, colorDisabled, 0.38F);
            themeTintList = new ColorStateList(STATE_SETS, colors);
        }
        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing null removes any button tint, not only the theme one.
            setButtonTintList(null);
        }
    }
}
