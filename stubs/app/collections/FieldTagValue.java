package app.collections;

import java.lang.annotation.Annotation;

/**
 * Stands for the FieldTag annotation instance of a bundled copy of the encoders library: carries
 * one proto field tag.
 */
public final class FieldTagValue implements FieldTag {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
