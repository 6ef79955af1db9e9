package permission;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name permission.PermissionHelper. */
public final class PermissionHelper extends androidx.core.content.ContextCompat {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static int hasPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
