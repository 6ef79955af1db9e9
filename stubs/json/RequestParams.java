package json;

/**
 * Stand-in for Gson's JsonObject under another name the code uses (a cart entry's parameters):
 * members is the member map, get(name) a member. The other RequestParams names
 * (api, app.data, app.network, payload) are subclasses with their own method names.
 */
public class RequestParams extends K3.v_2 {
    public final M3.o_2 members;

    public RequestParams() {
        this(new M3.o_2());
    }

    protected RequestParams(M3.o_2 map) {
        super(map);
        this.members = map;
    }

    public ApiResult get(String name) {
        return (ApiResult) members.get(name);
    }
}
