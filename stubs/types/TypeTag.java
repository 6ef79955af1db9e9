// Stand-in for types.TypeTag: a library-internal name that only the R8-merged hub classes reach (OWN? (new(int,String))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package types;

public class TypeTag {
    public TypeTag() { }
    public TypeTag(int p0, java.lang.String p1) { }
}
