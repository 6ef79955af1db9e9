package app.rules;

/**
 * Stands for the proto field annotation of a second bundled copy of the encoders library (the
 * ChainOf* encoders key their descriptors' properties by FieldProperty.class); TaggedProperty is
 * its instance.
 */
public interface FieldProperty extends Protobuf {
}
