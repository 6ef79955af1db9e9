package app.schema;

import java.io.IOException;

/**
 * Stands for the encoders library's Encoder: writes one value into a context (an object context or
 * a value context, chosen by the sub-interface).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
