/*
 * ObjectEncoder singleton that rejects every value: accept throws whatever ErrorFactory.create
 * builds from the value and ignores the context.
 */
package app.rules;

import app.ErrorFactory;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ThrowingSinkR implements ObjectEncoder {
  public static final ThrowingSinkR INSTANCE = new ThrowingSinkR();

  static {
    // Runs once during class initialization, after INSTANCE is constructed, since static
    // initializers execute in textual order; nests z0_2.l and z0_2.n calls two deep around a new
    // ProtobufImpl(1).
    Class<Protobuf> targetType0 = Protobuf.class;
    Class<Protobuf> targetType1 = Protobuf.class;
    ProtobufImpl impl = new ProtobufImpl(1);
    z0_2.s(z0_2.l(Protobuf.class,
        z0_2.n(z0_2.l(targetType1,
        z0_2.n(z0_2.l(targetType0, impl), 2)), 3)));
  }

  @Override
  public final void accept(final Object value, final Object context) {
    throw ErrorFactory.create(value);
  }
}
