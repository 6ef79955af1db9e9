package api;

/**
 * Stand-in for Gson's JsonObject under another name the code uses: values is the member map,
 * addString / addBoolean add a member (addProperty).
 */
public class RequestParams extends json.RequestParams {
    public final M3.o_2 values = members;

    public void addString(String name, String value) {
        g(name, value);
    }

    public void addBoolean(String name, Boolean value) {
        e(name, value);
    }
}
