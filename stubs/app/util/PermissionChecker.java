package app.util;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name app.util.PermissionChecker. */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }
}
