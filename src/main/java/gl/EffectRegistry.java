/*
 * Maps each effect's runtime class to the effect, taken from a set of EffectEntry, so subclasses
 * get their own keys.
 */
package gl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class EffectRegistry {
    public final HashMap effectsByType = new HashMap();

    public EffectRegistry(Set set) {
        Iterator it = set.iterator();
        while(it.hasNext()) {
            // A null element throws NullPointerException here; for two effects of one class, the
            // later in iteration order wins.
            EffectEntry effectEntry = (EffectEntry) it.next();
            effectEntry.getClass();
            this.effectsByType.put(effectEntry.effect.getClass(), effectEntry.effect);
        }
    }

    /**
     * This constructor leaves effectsByType empty.
     */
    public EffectRegistry() {
        new HashMap();
    }
}
