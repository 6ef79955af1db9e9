// Stand-in for Retrofit's CallAdapter (response type and call wrapping), implemented only by the hub
// app.binding.ResultHolder. Declaration only.
package network;

public interface CallbackCarrier {
    java.lang.reflect.Type getType();
    Object wrapCallback(network.HttpCall httpCall);
}
