package C6;

import okhttp3.MultipartBody;

/**
 * Stand-in for OkHttp's MultipartBody under the name the code uses: e is multipart/form-data.
 */
public final class u_2 {
    public static final s_2 e = new s_2(MultipartBody.FORM);

    private u_2() {
    }
}
