package app.json;

import K3.n_2;
import K3.o_2;
import K3.r_2;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's GsonBuilder under another name the code uses: registerTypeAdapter / create.
 */
public class JsonBuilder extends o_2 {
    public JsonBuilder registerTypeAdapter(Type type, r_2 deserializer) {
        register(type, deserializer);
        return this;
    }

    public n_2 create() {
        return a();
    }
}
