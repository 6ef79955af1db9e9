package http;

import C6.C_2;

import t7.M_2;

/**
 * Stand-in for Retrofit's Response under another name the code uses: rawResponse / raw are the raw
 * HTTP response, body the converted body.
 */
public final class HttpResponse<T> {
    public final C_2 rawResponse;
    public final C_2 raw;
    public final T body;

    public HttpResponse(M_2<T> response) {
        this.rawResponse = response.a;
        this.raw = response.a;
        this.body = response.b;
    }
}
