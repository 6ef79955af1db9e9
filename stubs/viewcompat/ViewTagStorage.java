package viewcompat;

/** Stand-in for androidx.core ViewCompat's per-view map under the name viewcompat.ViewTagStorage (s0.H_2.a). */
public final class ViewTagStorage {
    public static final java.util.WeakHashMap tags = s0.H_2.a;

    private ViewTagStorage() {
    }
}
