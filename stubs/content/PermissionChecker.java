package content;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name content.PermissionChecker. */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }
}
