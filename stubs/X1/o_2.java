// Stand-in for X1.o_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package X1;

public interface o_2 {
    Object get();
}
