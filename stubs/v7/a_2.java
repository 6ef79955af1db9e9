package v7;

import K3.n_2;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import t7.k_2;

/**
 * Stand-in for Retrofit's GsonConverterFactory under the name the code uses: any type travels as
 * JSON through the given Gson (K3.n_2).
 */
public final class a_2 extends k_2.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    public final n_2 gson;

    public a_2(n_2 gson) {
        this.gson = gson;
    }

    @Override
    public k_2<ResponseBody, ?> responseBodyConverter(Type type) {
        TypeAdapter<?> adapter = gson.gson.getAdapter(TypeToken.get(type));
        return body -> {
            try (ResponseBody b = body) {
                JsonReader reader = gson.gson.newJsonReader(b.charStream());
                // Content after the first JSON value is not checked, unlike Retrofit's Gson
                // converter, which throws JsonIOException when the document is not fully consumed.
                return adapter.read(reader);
            } catch (java.io.IOException e) {
                // Read failures come out as UncheckedIOException, where Retrofit's converters
                // throw the IOException itself.
                throw new java.io.UncheckedIOException(e);
            }
        };
    }

    @Override
    public k_2<?, RequestBody> requestBodyConverter(Type type) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.gson.getAdapter(TypeToken.get(type));
        return (k_2<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            try {
                JsonWriter writer = gson.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
                adapter.write(writer, value);
                writer.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return RequestBody.create(buffer.readByteString(), JSON);
        };
    }
}
