package app.collections;

import app.protobuf.ProtobufDataEncoder;
import app.schema.EncodingException;
import app.schema.FieldDescriptor;
import app.schema.ValueEncoderContext;

import java.io.IOException;

/**
 * Stands for the encoders library's proto value-encoder context: a ValueEncoder writes its one value
 * here, and it goes to the encoder under the field (and skip-default flag) that the encoder set
 * before the call.
 */
public final class ValueEncoderContextProxy implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public final int kind;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContextProxy(ProtobufDataEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    private void markEncoded() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueEncoderContext addString(String value) throws IOException {
        markEncoded();
        encoder.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext addBoolean(boolean value) throws IOException {
        markEncoded();
        encoder.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }
}
