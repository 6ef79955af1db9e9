package app.schema;

/**
 * Stands for the encoders library's ValueEncoder: writes a value of type T as a single value
 * (string, boolean, number) into a ValueEncoderContext.
 */
public interface ValueEncoder<T> extends Encoder {
}
