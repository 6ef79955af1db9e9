package app.data;

/**
 * Stand-in for Gson's JsonObject under another name the code uses: map is the member map,
 * putString / putDouble / putBoolean add a member (addProperty).
 */
public class RequestParams extends json.RequestParams {
    public final M3.o_2 map = members;

    public void putString(String name, String value) {
        g(name, value);
    }

    public void putDouble(String name, Number value) {
        f(name, value);
    }

    public void putBoolean(String name, Boolean value) {
        e(name, value);
    }
}
