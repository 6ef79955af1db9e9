/*
 * ObjectEncoder singleton whose accept rejects every value by throwing what ErrorFactory.create
 * builds from it; the context is ignored.
 */
package app.rules;

import app.ErrorFactory;
import app.schema.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ThrowingSinkF implements ObjectEncoder {
  public static final ThrowingSinkF INSTANCE = new ThrowingSinkF();

  static {
    // Runs once during class initialization, after INSTANCE is constructed, since static
    // initializers execute in textual order.
    ProtobufImpl impl = new ProtobufImpl(1);
    z0_2.s(z0_2.l(Protobuf.class, impl));
  }

  @Override
  public final void accept(final Object value, final Object context) {
    throw ErrorFactory.create(value);
  }
}
