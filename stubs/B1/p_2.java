// Stand-in for Glide's Util under its R8 name: a = the hex digits, a() = assertMainThread.
package B1;

import android.os.Looper;

public final class p_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private p_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
