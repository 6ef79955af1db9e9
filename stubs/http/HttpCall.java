package http;

import t7.d_2;
import t7.g_2;

/**
 * Stand-in for Retrofit's Call under another name the code uses (what http.ResponseCallback is told
 * about); hands on to the call (t7.d_2) it wraps.
 */
public final class HttpCall<T> implements d_2<T> {
    public final d_2<T> call;

    public HttpCall(d_2<T> call) {
        this.call = call;
    }

    @Override
    public void d(g_2<T> callback) {
        call.d(callback);
    }
}
