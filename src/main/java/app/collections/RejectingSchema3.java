/*
 * Supplies one shared SchemaEncoder that refuses every value by throwing.
 */
package app.collections;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.ErrorFactory;
import app.schema.SchemaEncoder;

public final class RejectingSchema3 implements SchemaEncoder {
    public static final RejectingSchema3 INSTANCE = new RejectingSchema3();

    static {
        // Runs once at class load: FieldTagValue(1) is wrapped once more with tag 2 before z0_2.s
        // receives it.
        z0_2.s(z0_2.k(FieldTag.class,
                z0_2.m(z0_2.k(FieldTag.class,
                new FieldTagValue(1)), 2)));
    }

    /**
     * The context is ignored, and the method never returns normally.
     */
    @Override
    public final void reject(Object value, Object context) {
        throw ErrorFactory.Logger2.newError(value);

    }

}
