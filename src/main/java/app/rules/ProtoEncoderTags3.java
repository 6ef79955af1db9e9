/*
 * An ObjectEncoder singleton whose encode always throws the exception Logger2.createException
 * builds from the given object.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags3 implements ObjectEncoder {
    public static final ProtoEncoderTags3 INSTANCE = new ProtoEncoderTags3();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // Tag 1 sits innermost, and the enclosing levels pass 2 and then 3 outward.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
