package json;

import K3.n_2;
import K3.o_2;
import K3.r_2;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's GsonBuilder under another name the code uses: register / build.
 */
public class JsonBuilder extends o_2 {
    @Override
    public JsonBuilder register(Type type, r_2 deserializer) {
        super.register(type, deserializer);
        return this;
    }

    public n_2 build() {
        return a();
    }
}
