package app.schema;

import java.io.IOException;

/**
 * Stands for the encoders library's ObjectEncoderContext: the sink an ObjectEncoder adds named
 * fields to. The code's contexts implement the adders under two names (add / addField, addInt,
 * addLong); each name hands on to the other, so a context writes one set and answers to both.
 */
public interface ObjectEncoderContext {
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return addField(field, value);
    }

    default ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return addInt(field, value);
    }

    default ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return addLong(field, value);
    }

    default ObjectEncoderContext addField(FieldDescriptor field, Object value) throws IOException {
        return add(field, value);
    }

    default ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        return add(field, value);
    }

    default ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        return add(field, value);
    }
}
