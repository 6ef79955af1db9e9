package h0;

import android.content.Context;

/** Stand-in for androidx.core ContextCompat under its R8 name h0.a_2: a(Context,String) = checkSelfPermission. */
public final class a_2 extends androidx.core.content.ContextCompat {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
