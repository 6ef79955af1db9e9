package http;

import t7.M_2;
import t7.d_2;
import t7.g_2;

/**
 * Stand-in for Retrofit's Callback under another name the code uses: told with http.HttpCall and
 * http.HttpResponse; as a t7.g_2 it can be handed to any call.
 */
public interface ResponseCallback<T> extends g_2<T> {
    void onResponse(HttpCall<T> call, HttpResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable t);

    @Override
    default void onResponse(d_2<T> call, M_2<T> response) {
        onResponse(new HttpCall<>(call), new HttpResponse<>(response));
    }

    @Override
    default void onFailure(d_2<T> call, Throwable t) {
        onFailure(new HttpCall<>(call), t);
    }
}
