package app.network;

/**
 * Stand-in for Gson's JsonObject under another name the code uses: params is the member map,
 * put adds a String / boolean member (addProperty).
 */
public class RequestParams extends json.RequestParams {
    public final ParamsMap params;

    public RequestParams() {
        this(new ParamsMap());
    }

    private RequestParams(ParamsMap map) {
        super(map);
        this.params = map;
    }

    public void put(String name, String value) {
        g(name, value);
    }

    public void put(String name, Boolean value) {
        e(name, value);
    }
}
