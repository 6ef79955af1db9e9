package app.protobuf;

import java.lang.annotation.Annotation;

/**
 * Stands for the encoders library's proto field annotation (Protobuf): the property a
 * FieldDescriptor carries under the key Protobuf.class; ProtobufAnnotation is the instance that
 * holds the field tag.
 */
public interface Protobuf extends Annotation {
}
