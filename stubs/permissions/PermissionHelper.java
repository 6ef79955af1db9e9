package permissions;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name permissions.PermissionHelper. */
public final class PermissionHelper extends androidx.core.content.ContextCompat {
    private PermissionHelper() {
    }
}
