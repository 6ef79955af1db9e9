/*
 * An ObjectEncoder singleton that can't encode anything: encode always throws what
 * Logger2.createException builds from the object.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags4B implements ObjectEncoder {
    public static final ProtoEncoderTags4B INSTANCE = new ProtoEncoderTags4B();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // Tag 1 sits innermost, and the three enclosing levels pass 2, 3 and then 4 outward.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
