/*
 * Stores the given Map and List references as they are; c is a shared instance built over the
 * immutable empty collections.
 */
package N3;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class w_2 {
  public final Map a;

  public final List b;

  public w_2(Map boundFields, List builtinFactories) {
    this.a = boundFields;
    this.b = builtinFactories;
  }

  public static final w_2 c = new w_2(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
}
