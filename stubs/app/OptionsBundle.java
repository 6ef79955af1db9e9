// Stand-in for CameraX's OptionsBundle: a fixed copy of a use case's settings.
package app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one value per key in insertion order, unlike CameraX, which sorts options by id.
 */
public class OptionsBundle {
    public final Map<OptionKey, Object> options;

    public OptionsBundle(Map<OptionKey, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static OptionsBundle from(MutableConfig config) {
        return new OptionsBundle(config.options);
    }

    public Object retrieveOption(OptionKey key, Object valueIfMissing) {
        return options.containsKey(key) ? options.get(key) : valueIfMissing;
    }

    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }
}
