package app.schema;

/**
 * Stands for the ObjectEncoder of a second bundled copy of the encoders library. Its encoders write
 * either accept or reject; each hands on to the other.
 */
public interface SchemaEncoder extends ObjectEncoder {
    @Override
    default void accept(Object value, Object context) {
        reject(value, context);
    }

    default void reject(Object value, Object context) {
        accept(value, context);
    }
}
