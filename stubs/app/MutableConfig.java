// Stand-in for CameraX's MutableOptionsBundle / MutableConfig: the settings a use-case builder
// collects before build().
package app;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableConfig {
    public final Map<OptionKey, Object> options = new LinkedHashMap<>();

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }

    public Object retrieveOption(OptionKey key, Object valueIfMissing) {
        return options.containsKey(key) ? options.get(key) : valueIfMissing;
    }

    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }
}
