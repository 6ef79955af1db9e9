/*
 * Fixed record that pairs a key type and a value type with the factory for that pair. All three
 * fields are set once in the constructor.
 */
package app.model;

import app.registry.ModificaCensimentoBinding;

public final class TypeEntry {
    public final Class keyType;
    public final Class valueType;
    public final ModificaCensimentoBinding factory;

    public TypeEntry(Class keyType, Class valueType, ModificaCensimentoBinding factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
