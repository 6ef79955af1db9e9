package K3;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Stand-in for Gson under the name the code uses; hands on to a real com.google.gson.Gson whose
 * field names come from the code's SerializedName annotations (L3.b_2, app.json.JsonField), else
 * the Java field name. d(json, class) / c(reader, type) / b(tree, type) read, h(value) writes.
 * It also serves the code's other names for Gson (the EventStore / JsonSerializer interfaces).
 */
public class n_2 implements app.data.EventStore, payload.EventStore, serialization.EventStore,
        app.json.JsonSerializer {
    /** The field-naming rule every Gson of the app uses. */
    public static final FieldNamingStrategy NAMES = (Field field) -> {
        L3.b_2 name = field.getAnnotation(L3.b_2.class);
        if (name != null) {
            return name.value();
        }
        app.json.JsonField jsonField = field.getAnnotation(app.json.JsonField.class);
        if (jsonField != null) {
            return jsonField.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    };

    public final Gson gson;

    public n_2() {
        this(new GsonBuilder());
    }

    /** A Gson from the given builder, with the app's field naming and the K3 tree types. */
    public n_2(GsonBuilder builder) {
        this.gson = builder.setFieldNamingStrategy(NAMES)
                .registerTypeHierarchyAdapter(s_2.class, s_2.ADAPTER)
                .create();
    }

    @Override
    public Object d(String json, Class type) {
        return gson.fromJson(json, type);
    }

    public Object c(S3.a_2 reader, R3.a_2 type) {
        return gson.fromJson(reader, TypeToken.get(type.type));
    }

    public Object b(s_2 tree, R3.a_2 type) {
        JsonElement element = tree.toGson();
        return gson.fromJson(element, type.type);
    }

    public String h(Object value) {
        return gson.toJson(value);
    }

    @Override
    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toJson(Object value) {
        return gson.toJson(value);
    }

    @Override
    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
