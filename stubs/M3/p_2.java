// Stand-in for M3.p_2: a library-internal name that only the R8-merged hub classes reach (L-gson? (M3.o_2.put(String,JsonObject) ~ com.google.gson.internal.LinkedTreeMap)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package M3;

public class p_2 {
    public <R> R d() { throw new UnsupportedOperationException(); }
}
