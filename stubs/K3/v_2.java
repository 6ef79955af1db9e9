package K3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Stand-in for Gson's JsonObject under the name the code uses: b is the member map; g / f / e add a
 * String / number / boolean member (addProperty; numbers of any kind).
 */
public class v_2 extends s_2 {
    public final M3.o_2 b;

    public v_2() {
        this(new M3.o_2());
    }

    /** An object whose members live in the given map. */
    protected v_2(M3.o_2 members) {
        this.b = members;
    }

    public void g(String name, String value) {
        b.put(name, value == null ? json.ApiError.INSTANCE : new s_2(new JsonPrimitive(value)));
    }

    public void f(String name, Number value) {
        b.put(name, value == null ? json.ApiError.INSTANCE : new s_2(new JsonPrimitive(value)));
    }

    public void e(String name, Boolean value) {
        b.put(name, value == null ? json.ApiError.INSTANCE : new s_2(new JsonPrimitive(value)));
    }

    @Override
    public JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> e : b.entrySet()) {
            Object value = e.getValue();
            object.add(e.getKey(), value == null ? null : ((s_2) value).toGson());
        }
        return object;
    }
}
