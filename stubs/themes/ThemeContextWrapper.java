// Stand-in for androidx.appcompat.view.ContextThemeWrapper under the name the material theme overlay code
// uses: a context with its own theme, themeResource = the style it was made with.
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
