// Stand-in for androidx.collection.ArrayMap under its R8 name f_2: a map.
package U;

import java.util.HashMap;

public class f_2<K, V> extends HashMap<K, V> {
}
