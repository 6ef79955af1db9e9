// Stand-in for a2.c_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (casts in WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package a2;

public class c_2 extends com.google.android.gms.common.internal.a_2 {
}
