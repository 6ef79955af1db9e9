/*
 * Supplies one shared SchemaEncoder that refuses every value by throwing.
 */
package app.collections;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.ErrorFactory;
import app.schema.SchemaEncoder;

public final class RejectingSchema8 implements SchemaEncoder {
    public static final RejectingSchema8 INSTANCE = new RejectingSchema8();

    static {
        // Runs once at class load: only FieldTagValue(1) passes through z0_2.k to z0_2.s, with no
        // further tags.
        z0_2.s(z0_2.k(FieldTag.class,
                new FieldTagValue(1)));
    }

    /**
     * The context is ignored, and the method never returns normally.
     */
    @Override
    public final void reject(Object value, Object context) {
        throw ErrorFactory.Logger2.newError(value);

    }
}
