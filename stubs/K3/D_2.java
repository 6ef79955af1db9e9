// Stand-in for K3.D_2: a library-internal name that only the R8-merged hub classes reach (L-gson = com.google.gson.TypeAdapter?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package K3;

public class D_2 {
}
