// Stand-in for types.TypeTag: a tagged value (kind, name) of a library not identified; app.core.Constants makes its
// null value from it. Declaration only, with the members that code uses.
package types;

public class TypeTag {
    public TypeTag() { }
    public TypeTag(int p0, java.lang.String p1) { }
}
