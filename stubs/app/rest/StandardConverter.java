/*
 * Always reads the whole body into memory, whereas Retrofit passes it through unbuffered when the
 * method carries @Streaming.
 */
package app.rest;

import C6.y_2;

import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import t7.k_2;

/**
 * Stand-in for Retrofit's built-in converters under the name the code uses: raw OkHttp bodies pass
 * through (read fully), Void bodies are dropped.
 */
public final class StandardConverter extends k_2.Factory {
    public StandardConverter(int kind) {
    }

    @Override
    public k_2<ResponseBody, ?> responseBodyConverter(Type type) {
        if (type == ResponseBody.class) {
            return body -> {
                try (ResponseBody b = body) {
                    return ResponseBody.create(b.bytes(), b.contentType());
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            };
        }
        if (type == Void.class) {
            return body -> {
                body.close();
                return null;
            };
        }
        return null;
    }

    @Override
    public k_2<?, RequestBody> requestBodyConverter(Type type) {
        if (type instanceof Class && RequestBody.class.isAssignableFrom((Class<?>) type)) {
            return (k_2<RequestBody, RequestBody>) value -> value;
        }
        if (type == y_2.class) {
            return (k_2<y_2, RequestBody>) value -> value.body;
        }
        return null;
    }
}
