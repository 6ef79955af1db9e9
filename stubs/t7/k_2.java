package t7;

import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Converter under the name the code uses: turns a value into another
 * (a response body into the declared type, or an argument into a request body). Factory is
 * Retrofit's Converter.Factory: each answers for the types it handles, null otherwise.
 */
public interface k_2<F, T> {
    /** Converts the value; read errors come as java.io.UncheckedIOException. */
    T o(F value);

    abstract class Factory {
        /** Converter from okhttp3.ResponseBody to type, or null. */
        public k_2<okhttp3.ResponseBody, ?> responseBodyConverter(Type type) {
            return null;
        }

        /** Converter from a value of type to okhttp3.RequestBody, or null. */
        public k_2<?, okhttp3.RequestBody> requestBodyConverter(Type type) {
            return null;
        }
    }
}
