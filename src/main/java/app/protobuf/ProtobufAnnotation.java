/*
 * A runtime instance of the Protobuf annotation that carries only a field tag, with the integer
 * encoding fixed to IntEncoding.DEFAULT. ProtobufDataEncoder attaches these to field descriptors
 * and reads the tag back to build field keys. Two instances are equal when their tags match, and
 * the hash follows the annotation rule of summing 127 times each member name's hash XOR its value.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    /**
     * @param tag the proto field tag.
     */
    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation that = (ProtobufAnnotation) other;
        return this.tag == that.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        return (127 * "tag".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ IntEncoding.DEFAULT.hashCode());
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
