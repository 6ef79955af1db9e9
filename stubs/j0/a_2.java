package j0;

/**
 * Stand-in for androidx.core ColorUtils under its R8 name: a = the per-thread scratch array the
 * colour conversions use.
 */
public final class a_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    private a_2() {
    }
}
