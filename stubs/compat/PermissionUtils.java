package compat;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name compat.PermissionUtils. */
public final class PermissionUtils extends androidx.core.content.ContextCompat {
    private PermissionUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
