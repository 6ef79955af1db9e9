/*
 * ObjectEncoder singleton that rejects every value: accept throws whatever ErrorFactory.create
 * builds from the value and ignores the context.
 */
package app.rules;

import app.ErrorFactory;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ThrowingSinkP implements ObjectEncoder {
  public static final ThrowingSinkP INSTANCE = new ThrowingSinkP();

  static {
    // Runs once during class initialization, after INSTANCE is constructed, since static
    // initializers execute in textual order; nests z0_2.l and z0_2.n calls four deep around a new
    // ProtobufImpl(1), passing 2 through 5 from the inside out, before handing the outermost value
    // to z0_2.s.
    Class<Protobuf> targetType0 = Protobuf.class;
    Class<Protobuf> targetType1 = Protobuf.class;
    Class<Protobuf> targetType2 = Protobuf.class;
    Class<Protobuf> targetType3 = Protobuf.class;
    ProtobufImpl impl = new ProtobufImpl(1);
    z0_2.s(z0_2.l(Protobuf.class,
        z0_2.n(z0_2.l(targetType3,
        z0_2.n(z0_2.l(targetType2,
        z0_2.n(z0_2.l(targetType1,
        z0_2.n(z0_2.l(targetType0, impl), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(final Object value, final Object context) {
    throw ErrorFactory.create(value);
  }
}
