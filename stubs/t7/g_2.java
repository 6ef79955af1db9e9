package t7;

/**
 * Stand-in for Retrofit's Callback under the name the code uses: onResponse for any HTTP answer
 * (check the raw response's status), onFailure for a network or conversion error.
 */
public interface g_2<T> {
    void onResponse(d_2<T> call, M_2<T> response);

    void onFailure(d_2<T> call, Throwable t);
}
