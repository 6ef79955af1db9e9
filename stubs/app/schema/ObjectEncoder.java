package app.schema;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands for the encoders library's ObjectEncoder: writes the fields of one object into an
 * ObjectEncoderContext. The code's encoders implement it under two method names (encode and
 * accept); each name hands on to the other, so an encoder writes one and answers to both.
 */
public interface ObjectEncoder extends Encoder {
    @Override
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) {
        try {
            encode(value, context);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
