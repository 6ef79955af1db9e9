/*
 * An ObjectEncoder singleton whose encode always throws the exception Logger2.createException
 * builds from the given object.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags5 implements ObjectEncoder {
    public static final ProtoEncoderTags5 INSTANCE = new ProtoEncoderTags5();

    // Nested Protobuf tag annotation maps, built at class load
    static {
        // Unlike the other tag classes, the innermost tag here is 3, and the outer levels pass 4
        // and then 5.
        z0_2.s(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                z0_2.n(z0_2.l(Protobuf.class,
                new ProtobufImpl(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
