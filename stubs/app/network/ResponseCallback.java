package app.network;

import t7.M_2;
import t7.d_2;
import t7.g_2;

/**
 * Stand-in for Retrofit's Callback under another name the code uses: told with app.network.Protobuf
 * (the call) and app.network.HttpResponse; as a t7.g_2 it can be handed to any call.
 */
public interface ResponseCallback<T> extends g_2<T> {
    void onResponse(Protobuf<T> call, HttpResponse<T> response);

    void onFailure(Protobuf<T> call, Throwable t);

    @Override
    default void onResponse(d_2<T> call, M_2<T> response) {
        onResponse(new Protobuf<>(call), new HttpResponse<>(response));
    }

    @Override
    default void onFailure(d_2<T> call, Throwable t) {
        onFailure(new Protobuf<>(call), t);
    }
}
