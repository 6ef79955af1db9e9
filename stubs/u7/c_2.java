package u7;

import t7.M_2;

/**
 * Stand-in for Retrofit's HttpException under the name the code uses: a non-2xx response where the
 * caller asked for the body only.
 */
public final class c_2 extends RuntimeException {
    public final transient M_2<?> response;
    public final int code;

    public c_2(M_2<?> response) {
        super("HTTP " + response.a.Q + " " + response.a.P);
        this.response = response;
        this.code = response.a.Q;
    }
}
