package app.network;

import C6.C_2;

import t7.M_2;

/**
 * Stand-in for Retrofit's Response under another name the code uses: body is the converted body,
 * raw the raw HTTP response.
 */
public final class HttpResponse<T> {
    public final T body;
    public final C_2 raw;

    public HttpResponse(M_2<T> response) {
        this.body = response.b;
        this.raw = response.a;
    }
}
