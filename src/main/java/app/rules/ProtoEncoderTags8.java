/*
 * An ObjectEncoder singleton whose encode always throws the exception Logger2.createException
 * builds from the given object. Loading the class creates INSTANCE and then runs the block below
 * once.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags8 implements ObjectEncoder {
    public static final ProtoEncoderTags8 INSTANCE = new ProtoEncoderTags8();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // Tag 1 sits innermost, and the seven enclosing levels pass 2 through 8 outward in order.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
