package M3;

import java.util.LinkedHashMap;

/**
 * Stand-in for Gson's LinkedTreeMap under the name the code uses: the insertion-ordered members of a
 * JSON object (K3.v_2.b).
 */
public class o_2 extends LinkedHashMap<String, Object> {
}
