package K3;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's JsonDeserializer under the name the code uses: builds a value from a JSON tree
 * (registered through app.json.JsonBuilder / json.JsonBuilder).
 */
public interface r_2 {
    Object deserialize(s_2 json, Type type, q_2 context);
}
