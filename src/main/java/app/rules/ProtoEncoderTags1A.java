/*
 * An ObjectEncoder singleton whose encode always throws the exception Logger2.createException
 * builds from the object; loading the class creates INSTANCE and then runs the block with a single
 * ProtobufImpl of tag 1.
 */
package app.rules;

import app.Logger2;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoEncoderTags1A implements ObjectEncoder {
    public static final ProtoEncoderTags1A INSTANCE = new ProtoEncoderTags1A();

    // Protobuf tag annotation map, built at class load
    static {
        z0_2.s(z0_2.l(Protobuf.class,
                new ProtobufImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Logger2.createException(obj);
    }
}
