package app.collections;

import java.lang.annotation.Annotation;

/**
 * Stands for the proto field annotation (Protobuf) of a further bundled copy of the encoders
 * library; FieldTagValue is its instance.
 */
public interface FieldTag extends Annotation {
}
