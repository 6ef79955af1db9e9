/*
 * An ObjectEncoder singleton that encodes nothing: encode throws whatever Logger2.createException
 * builds from the object. Loading the class creates INSTANCE first and then runs the block below
 * once.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags10 implements ObjectEncoder {
    public static final ProtoEncoderTags10 INSTANCE = new ProtoEncoderTags10();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // The innermost ProtobufImpl carries tag 1, and each enclosing level passes the next
        // number outward, 2 through 10.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
