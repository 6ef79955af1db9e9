package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeContextWrapper;

/** Helper class that wraps a context in a theme resolved from styled attributes. */
public abstract class ThemeOverlayResolver {
  /**
   * Order matters: index 0 is read as the explicit theme and index 1 as the overlay.
   */
  public static final int[] themeAttrs = {android.R.attr.theme, 2130904267};
  public static final int[] styleAttrs = {2130903855};

  /**
   * Returns themed context for given {@code context} based on given {@code attrs}, {@code
   * defStyleAttr} and {@code defStyleRes}.
   */
  public static Context resolveThemedContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Resolve the theme resource from the styled attributes.
    TypedArray styleTheme =
        context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
    int styleResId = styleTheme.getResourceId(0, 0);
    styleTheme.recycle();

    // When the context already wraps this style, it is returned unwrapped, so wrappers do not
    // nest.
    boolean styledContextCreated =
        context instanceof ThemeContextWrapper
            && ((ThemeContextWrapper) context).themeResource == styleResId;

    // A zero id means no style attribute was set, so the context is returned unchanged.
    if (styleResId != 0 && !styledContextCreated) {
      Context themedContext = new ThemeContextWrapper(context, styleResId);

      // Resolve overlay theme.
      TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
      int themeId = a.getResourceId(0, 0);
      int themeOverlayId = a.getResourceId(1, 0);
      a.recycle();

      // When both {@code android.R.attr.theme} and the theme overlay attribute
      // are specified, {@code android.R.attr.theme} wins.
      themeId = themeId != 0 ? themeId : themeOverlayId;

      if (themeId != 0) {
        // true lets overlay values replace attributes the theme already defines.
        themedContext.getTheme().applyStyle(themeId, true);
      }
      return themedContext;
    }
    return context;
  }
}
