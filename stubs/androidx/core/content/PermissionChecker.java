package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx.core PermissionChecker: checkSelfPermission answers as ContextCompat's does (no app-ops check). */
public final class PermissionChecker extends androidx.core.content.ContextCompat {
    private PermissionChecker() {
    }
}
