package app.permission;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name app.permission.PermissionChecks. */
public final class PermissionChecks extends androidx.core.content.ContextCompat {
    private PermissionChecks() {
    }
}
