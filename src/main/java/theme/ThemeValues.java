/*
 * Reads a boolean flag, three integer values and the display density from a Context once, in the
 * constructor, and keeps them as final fields. The reads pass false and 0 as their fallback
 * arguments.
 */
package theme;

import android.content.Context;

import app.collections.BooleanResources;
import app.collections.IntResources;

public final class ThemeValues {

    /**
     * Math.round(5.1000000000000005) returns 5 as a long, so the int cast gives 5.
     */
    public final static int SCALE = (int) Math.round(5.1000000000000005);

    public final float density;
    public final boolean enabled;
    public final int columns;
    public final int rows;
    public final int padding;

    public ThemeValues(Context context) {
        boolean enabled = BooleanResources.read(context, 2130903476, false);

        int columns = IntResources.read(context, 2130903475, 0);
        int rows = IntResources.read(context, 2130903474, 0);
        int padding = IntResources.read(context, 2130903345, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.columns = columns;
        this.rows = rows;
        this.padding = padding;
        this.density = density;
    }
}
