package t7;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stand-in for Retrofit's scalars converter factory (R8-merged class; kind 2 in the code): Strings,
 * primitives and their boxes travel as plain text, so a String response is the raw body text.
 */
public final class b_2 extends k_2.Factory {
    private static final MediaType TEXT = MediaType.get("text/plain; charset=UTF-8");
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /**
     * Retrofit's scalars factory also converts byte, char, short and float and their boxes; this
     * stub leaves them out, so both converter methods return null for those types.
     */
    private static boolean scalar(Type type) {
        return type == String.class || type == Boolean.class || type == boolean.class
                || type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Double.class || type == double.class;
    }

    @Override
    public k_2<ResponseBody, ?> responseBodyConverter(Type type) {
        if (!scalar(type)) {
            return null;
        }
        return body -> {
            String text;
            try (ResponseBody b = body) {
                text = b.string();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            if (type == String.class) return text;
            if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(text.trim());
            if (type == Integer.class || type == int.class) return Integer.valueOf(text.trim());
            if (type == Long.class || type == long.class) return Long.valueOf(text.trim());
            return Double.valueOf(text.trim());
        };
    }

    @Override
    public k_2<?, RequestBody> requestBodyConverter(Type type) {
        if (!scalar(type)) {
            return null;
        }
        return (k_2<Object, RequestBody>) value -> RequestBody.create(String.valueOf(value), TEXT);
    }
}
