// Stand-in for K3.D_2: a library-internal name that only the R8-merged hub classes reach: probably Gson's com.google.gson.TypeAdapter.
// Declaration only, with the members the hub code uses.
package K3;

public class D_2 {
}
