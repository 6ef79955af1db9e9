/*
 * Creates a shared INSTANCE and a six-level z0_2 chain when the class initializes; accept always
 * throws rather than returning.
 */
package app.rules;

import app.ErrorFactory;
import app.schema.SchemaEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ChainOfSix implements SchemaEncoder {
    public static final ChainOfSix INSTANCE;

    static {
        INSTANCE = new ChainOfSix();
        // Evaluation runs innermost first: TaggedProperty(1), then l and n with 2, repeating
        // through n with 6, then one last l and s.
        Class<FieldProperty> clazz = FieldProperty.class;
        // Each level wraps the previous one and is numbered from 1 upwards
        z0_2.s(z0_2.l(clazz,
                z0_2.n(z0_2.l(clazz,
                z0_2.n(z0_2.l(clazz,
                z0_2.n(z0_2.l(clazz,
                z0_2.n(z0_2.l(clazz,
                z0_2.n(z0_2.l(clazz,
                new TaggedProperty(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(final Object obj, final Object ctx) {
        throw ErrorFactory.Logger2.asError(obj);
    }
}
