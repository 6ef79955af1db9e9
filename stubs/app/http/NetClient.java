package app.http;

import C6.w_2;

/**
 * Stand-in for OkHttpClient under another name the code uses: the default call provider when none is
 * set (a client with OkHttp's default settings).
 */
public class NetClient extends w_2 {
    public NetClient() {
        super();
    }
}
