// Stand-in for json.reflect.TypeToken: a library-internal name that only the R8-merged hub classes reach (L-gson (gson classes under invented package json.*)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package json.reflect;

public class TypeToken<T0> {
    public Class<?> rawType;
    public TypeToken(Class<?> rawType) { this.rawType = rawType; }
    public TypeToken() { }
}
