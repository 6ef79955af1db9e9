package app.collections;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat AppCompatResources.getDrawable under the name app.collections.DrawableResources. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
