/*
 * A Protobuf annotation instance built at runtime from a tag number. Equality, hash and text
 * depend only on the tag, because the integer encoding is always IntEncoding.DEFAULT.
 */
package app.rules;

public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProtobufImpl) {
                ProtobufImpl protobufImpl = (ProtobufImpl) ((Protobuf) obj);
                if (this.tag != protobufImpl.tag) {
                    return false;
                }
                protobufImpl.getClass();
                IntEncoding intEncoding = IntEncoding.DEFAULT;
                if (intEncoding.equals(intEncoding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal tags give equal hashes, which matches equals. For example, with tag 1 the first
        // term is 1 ^ 14552422 = 14552423, and the DEFAULT term is added to it.
        return (this.tag ^ 14552422) + ((IntEncoding.DEFAULT.hashCode() ^ 2041407134) + 0);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
