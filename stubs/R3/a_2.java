package R3;

import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken under the name the code uses: new(Class) names the type to read.
 */
public class a_2<T> {
    public final Type type;

    public a_2(Type type) {
        this.type = type;
    }
}
