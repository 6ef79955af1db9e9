package app.rules;

import java.lang.annotation.Annotation;

/**
 * Stands for the encoders library's proto field annotation (Protobuf): the property a
 * FieldDescriptor carries under the key Protobuf.class. ProtobufImpl is the instance the code
 * builds, holding the field tag.
 */
public interface Protobuf extends Annotation {
}
