/*
 * Pairs a field name with a map from annotation class to annotation instance, and compares, hashes
 * and prints by both parts.
 */
package app.schema;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Descriptors made this way have no properties, so getProperty returns null for every
        // class.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final Annotation getProperty(Class clazz) {
        // Returns null when no annotation is stored for the class.
        return ((Annotation) this.properties.get(clazz));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FieldDescriptor) {
                FieldDescriptor that = (FieldDescriptor) other;
                return this.name.equals(that.name) && this.properties.equals(that.properties);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: an equal name and equal properties give equal hashes, combined as
        // the name hash times 31 plus the map hash.
        return name.hashCode() * 31 +  properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
