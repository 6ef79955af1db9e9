package app.http;

import okhttp3.Response;

/**
 * Stand-in for OkHttp's Response under another name the code uses: code and isSuccessful() of the
 * raw HTTP answer. C6.C_2 is the same response under its short name.
 */
public class StatusLine {
    public final Response response;
    public final int code;

    public StatusLine(Response response) {
        this.response = response;
        this.code = response.code();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
