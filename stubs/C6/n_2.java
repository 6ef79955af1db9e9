package C6;

import okhttp3.Headers;

/**
 * Stand-in for OkHttp's Headers.Builder under the name the code uses: c(name, value) adds a header,
 * d() builds the headers.
 */
public final class n_2 {
    private final Headers.Builder builder = new Headers.Builder();

    public n_2(int unused) {
    }

    public n_2 c(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public o_2 d() {
        return new o_2(builder.build());
    }
}
