// Stand-in for callbacks.TypeTag: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals.
// Declaration only, with the members the hub code uses.
package callbacks;

public class TypeTag {
    public Object owner;
}
