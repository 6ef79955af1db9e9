// Stand-in for json.reflect.TypeToken: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package json.reflect;

public class TypeToken<T0> {
    public Class<?> rawType;
    public TypeToken(Class<?> rawType) { this.rawType = rawType; }
    public TypeToken() { }
}
