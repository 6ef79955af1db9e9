package C6;

import okhttp3.Headers;

/**
 * Stand-in for OkHttp's Headers under the name the code uses: a(name) is the last value of a header
 * or null.
 */
public final class o_2 {
    public final Headers headers;

    public o_2(Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }
}
