package app.schema;

import java.io.IOException;

/**
 * Stands for the encoders library's ValueEncoderContext: the sink a ValueEncoder writes its one
 * value into.
 */
public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
