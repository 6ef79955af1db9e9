package app.compat;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name app.compat.PermissionChecker. */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }
}
