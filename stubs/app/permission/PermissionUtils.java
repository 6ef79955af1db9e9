package app.permission;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name app.permission.PermissionUtils. */
public final class PermissionUtils extends androidx.core.content.ContextCompat {
    private PermissionUtils() {
    }
}
