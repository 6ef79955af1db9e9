// Stand-in for T1.i: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package T1;

public class i {
    public java.util.List O;
}
