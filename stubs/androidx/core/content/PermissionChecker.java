package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name androidx.core.content.PermissionChecker. */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }
}
