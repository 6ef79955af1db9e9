/*
 * Creates a shared INSTANCE and one z0_2 chain when the class initializes; accept always throws.
 */
package app.rules;

import app.ErrorFactory;
import app.schema.SchemaEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ChainOfOneB implements SchemaEncoder {
    public static final ChainOfOneB INSTANCE;

    static {
        INSTANCE = new ChainOfOneB();
        Class<FieldProperty> clazz = FieldProperty.class;
        // Single level: TaggedProperty(1) goes straight into l, with no n call, then s.
        z0_2.s(z0_2.l(clazz,
                new TaggedProperty(1)));
    }

    @Override
    public final void accept(final Object obj, final Object ctx) {
        throw ErrorFactory.Logger2.asError(obj);
    }
}
