package C6;

import okhttp3.MultipartBody;

/**
 * Stand-in for OkHttp's MultipartBody.Part under the name the code uses: one part made of its
 * headers (Content-Disposition) and body; part is the real okhttp3 part.
 */
public final class t_2 {
    public final MultipartBody.Part part;

    public t_2(o_2 headers, y_2 body) {
        this.part = MultipartBody.Part.create(headers == null ? null : headers.headers, body.body);
    }
}
