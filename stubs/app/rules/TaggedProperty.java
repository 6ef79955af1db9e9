package app.rules;

import java.lang.annotation.Annotation;

/**
 * Stands for the FieldProperty annotation instance of a second bundled copy of the encoders
 * library: carries one proto field tag.
 */
public final class TaggedProperty implements FieldProperty {
    public final int tag;

    public TaggedProperty(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldProperty.class;
    }
}
