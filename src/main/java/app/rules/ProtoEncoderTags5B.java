/*
 * An ObjectEncoder singleton that can't encode anything: encode always throws what
 * Logger2.createException builds from the object.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags5B implements ObjectEncoder {
    public static final ProtoEncoderTags5B INSTANCE = new ProtoEncoderTags5B();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // Tag 1 sits innermost, and the four enclosing levels pass 2, 3, 4 and then 5 outward.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
