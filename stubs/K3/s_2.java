package K3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Gson's JsonElement under the name the code uses: a node of a JSON tree (this class
 * holds a leaf; K3.v_2 is an object, K3.p_2 an array). b() is the node as an object.
 */
public class s_2 extends json.ApiResult {
    /** Reads and writes these trees in any K3.n_2. */
    public static final TypeAdapter<s_2> ADAPTER = new TypeAdapter<s_2>() {
        @Override
        public void write(JsonWriter out, s_2 value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value == null ? JsonNull.INSTANCE : value.toGson());
        }

        @Override
        public s_2 read(JsonReader in) throws IOException {
            return fromGson(TypeAdapters.JSON_ELEMENT.read(in));
        }
    }.nullSafe();

    private final JsonElement leaf;

    public s_2() {
        this(JsonNull.INSTANCE);
    }

    public s_2(JsonElement leaf) {
        this.leaf = leaf;
    }

    public v_2 b() {
        if (this instanceof v_2) {
            return (v_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /** The same tree as a real Gson JsonElement. */
    public JsonElement toGson() {
        return leaf;
    }

    /** The K3 tree of a real Gson JsonElement. */
    public static s_2 fromGson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return json.ApiError.INSTANCE;
        }
        if (element.isJsonObject()) {
            v_2 object = new v_2();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                object.b.put(e.getKey(), fromGson(e.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            p_2 array = new p_2();
            for (JsonElement e : (JsonArray) element) {
                array.b.add(fromGson(e));
            }
            return array;
        }
        return new s_2(element);
    }

    @Override
    public String toString() {
        return toGson().toString();
    }
}
