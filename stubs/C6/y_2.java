package C6;

import java.io.File;

import okhttp3.RequestBody;

/**
 * Stand-in for OkHttp's RequestBody under the name the code uses: new(type, file, 0) is the body of
 * a file's bytes; body is the real okhttp3.RequestBody.
 */
public final class y_2 {
    public final RequestBody body;

    public y_2(s_2 type, File file, int unused) {
        this.body = RequestBody.create(file, type == null ? null : type.type);
    }

    public y_2(RequestBody body) {
        this.body = body;
    }
}
