package D6;

/**
 * Stand-in for OkHttp's duration check (R8 folded the caller's constant into it): b() is the timeout
 * the API clients set for connect, read and write, in milliseconds.
 */
public final class b_2 {
    private b_2() {
    }

    public static int b() {
        return 60_000;
    }
}
