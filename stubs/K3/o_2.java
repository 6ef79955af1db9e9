package K3;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for Gson's GsonBuilder under the name the code uses: a() creates the Gson (K3.n_2).
 */
public class o_2 {
    public final GsonBuilder builder = new GsonBuilder();

    public n_2 a() {
        return new n_2(builder);
    }
}
