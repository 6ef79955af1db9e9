package payload;

/**
 * Stand-in for Gson's JsonObject under another name the code uses: entries is the member map,
 * addString / addNumber / addBoolean add a member (addProperty).
 */
public class RequestParams extends json.RequestParams {
    public final M3.o_2 entries = members;

    public void addString(String name, String value) {
        g(name, value);
    }

    public void addNumber(String name, Number value) {
        f(name, value);
    }

    public void addBoolean(String name, boolean value) {
        e(name, value);
    }
}
