package json;

import com.google.gson.JsonElement;

/**
 * Stand-in for Gson's JsonElement under another name the code uses: the common type of every JSON
 * tree node (K3.s_2 and its object/array/null kinds). asString / asBoolean read a leaf.
 */
public abstract class ApiResult {
    /** The same tree as a real Gson JsonElement. */
    public abstract JsonElement toGson();

    public String asString() {
        return toGson().getAsString();
    }

    public boolean asBoolean() {
        return toGson().getAsBoolean();
    }
}
