/*
 * Supplies one shared SchemaEncoder that refuses every value by throwing, after a static block
 * runs a nested chain of calls on z0_2 when the class loads.
 */
package app.collections;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import app.ErrorFactory;
import app.schema.SchemaEncoder;

public final class RejectingSchema5 implements SchemaEncoder {
    public static final RejectingSchema5 INSTANCE = new RejectingSchema5();

    static {
        // Runs once at class load: FieldTagValue(1) is wrapped by z0_2.k and z0_2.m calls carrying
        // tags 2 and 3, and z0_2.s receives the outermost result.
        z0_2.s(z0_2.k(FieldTag.class,
                z0_2.m(z0_2.k(FieldTag.class,
                z0_2.m(z0_2.k(FieldTag.class,
                new FieldTagValue(1)), 2)), 3)));
    }

    /**
     * The context is ignored, and the method never returns normally.
     */
    @Override
    public final void reject(Object value, Object context) {
        throw ErrorFactory.Logger2.newError(value);

    }

}
