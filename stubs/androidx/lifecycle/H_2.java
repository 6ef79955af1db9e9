// Stand-in for androidx.lifecycle.H_2: a library-internal name that only the R8-merged hub classes reach: probably androidx lifecycle internals.
// Declaration only, with the members the hub code uses.
package androidx.lifecycle;

public class H_2 {
    public androidx.lifecycle.v_2 S;
    public int O;
    public boolean P;
    public int b;
    public boolean Q;
}
