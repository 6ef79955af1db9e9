package C6;

/**
 * Stand-in for OkHttp's OkHttpClient.Builder under the name the code uses: v, w, x are the connect,
 * read and write timeouts in milliseconds (0 = OkHttp's default).
 */
public final class v_2 {
    public int v;
    public int w;
    public int x;
}
