package C6;

import app.http.StatusLine;

import okhttp3.Response;

/**
 * Stand-in for OkHttp's Response under the name the code uses (the raw response inside a Retrofit
 * response): k() is isSuccessful, Q the status code, P the status message.
 */
public final class C_2 extends StatusLine {
    public final Response raw;
    public final int Q;
    public final String P;

    public C_2(Response raw) {
        super(raw);
        this.raw = raw;
        this.Q = raw.code();
        this.P = raw.message();
    }

    public boolean k() {
        return Q >= 200 && Q < 300;
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
