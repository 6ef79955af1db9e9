/*
 * Static set backed by a WeakHashMap, so members are held weakly and drop out once unreachable.
 */
package api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSets {
    public static final Set liveSet = Collections.newSetFromMap(new WeakHashMap());
}
