package app.json;

import app.schema.ValueEncoder;
import app.schema.ValueEncoderContext;

import java.io.IOException;

/**
 * Stands for the JSON encoder builder's built-in value encoders: kind 0 writes a String, kind 1 a
 * Boolean, each as one bare JSON value.
 */
public final class SimpleEncoder implements ValueEncoder {
    public final int kind;

    public SimpleEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ValueEncoderContext ctx = (ValueEncoderContext) context;
        if (kind == 0) {
            ctx.addString((String) value);
        } else {
            ctx.addBoolean((Boolean) value);
        }
    }
}
