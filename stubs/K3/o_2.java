package K3;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Gson's GsonBuilder under the name the code uses: a() creates the Gson (K3.n_2);
 * register(type, deserializer) adds a K3.r_2 deserializer (it reads nested values through the built
 * Gson, handed over in its context). app.json.JsonBuilder and json.JsonBuilder are this builder
 * under other names.
 */
public class o_2 {
    public final GsonBuilder builder = new GsonBuilder();
    private final AtomicReference<n_2> built = new AtomicReference<>();

    public o_2 register(Type type, r_2 deserializer) {
        builder.registerTypeAdapter(type, (JsonDeserializer<Object>) (json, t, context) ->
                deserializer.deserialize(s_2.fromGson(json), t, new I3.c_2(new N3.B_2(built.get()))));
        return this;
    }

    public n_2 a() {
        n_2 gson = new n_2(builder);
        built.set(gson);
        return gson;
    }
}
