// Stand-in for callbacks.TypeTag: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? (.owner)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package callbacks;

public class TypeTag {
    public Object owner;
}
