package C6;

import app.http.CallProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for OkHttp's OkHttpClient under the name the code uses; hands every call on to a real
 * okhttp3.OkHttpClient. a() gives a builder, dispatcher is the client's real dispatcher.
 */
public class w_2 implements CallProvider {
    public final OkHttpClient client;
    public final Dispatcher dispatcher;

    public w_2() {
        this(new OkHttpClient());
    }

    public w_2(v_2 builder) {
        this(build(builder));
    }

    private w_2(OkHttpClient client) {
        this.client = client;
        this.dispatcher = client.dispatcher();
    }

    private static OkHttpClient build(v_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        if (builder.v > 0) b.connectTimeout(builder.v, TimeUnit.MILLISECONDS);
        if (builder.w > 0) b.readTimeout(builder.w, TimeUnit.MILLISECONDS);
        if (builder.x > 0) b.writeTimeout(builder.x, TimeUnit.MILLISECONDS);
        return b.build();
    }

    public v_2 a() {
        v_2 b = new v_2();
        b.v = client.connectTimeoutMillis();
        b.w = client.readTimeoutMillis();
        b.x = client.writeTimeoutMillis();
        return b;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** OkHttpClient.pingIntervalMillis under its R8 name (no pings), as the library interceptor G6.a_2 reads it. */
    public int S;
}
