package permission;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name permission.PermissionChecker. */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }

    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
