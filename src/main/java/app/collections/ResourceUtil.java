/*
 * Looks up which resource id a single attribute holds in the platform Animation_Activity style.
 */
package app.collections;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ResourceUtil {

    public static int resolveResourceId(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        // The result is -1 when the style gives the attribute no resource value.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
}
