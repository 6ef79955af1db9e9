// Stand-in for f7.g_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package f7;

public class g_2 {
    public java.util.Map O;
}
