package K3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Stand-in for Gson's JsonArray under the name the code uses: b is the list of elements.
 */
public class p_2 extends s_2 {
    public final ArrayList<s_2> b = new ArrayList<>();

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (s_2 e : b) {
            array.add(e == null ? null : e.toGson());
        }
        return array;
    }
}
