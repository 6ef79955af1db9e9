package h0;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat.checkSelfPermission under the name h0.ContextCompat. */
public final class ContextCompat extends androidx.core.content.ContextCompat {
    private ContextCompat() {
    }
}
