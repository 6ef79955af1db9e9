// Stand-in for a2.c_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package a2;

public class c_2 extends com.google.android.gms.common.internal.a_2 {
}
