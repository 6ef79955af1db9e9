package t7;

import C6.C_2;

/**
 * Stand-in for Retrofit's Response under the name the code uses: a is the raw HTTP response, b the
 * converted body (null when the status is not 2xx or has no content), errorBody the text of a
 * failed response.
 */
public final class M_2<T> {
    public final C_2 a;
    public final T b;
    public final String errorBody;

    public M_2(C_2 raw, T body, String errorBody) {
        this.a = raw;
        this.b = body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
