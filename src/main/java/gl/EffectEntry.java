/*
 * Wraps one Effect, which EffectRegistry keys by the effect's runtime class.
 */
package gl;

import effects.Effect;

public final class EffectEntry {
    public final Effect effect;

    public EffectEntry(Effect effect) {
        this.effect = effect;
    }
}
