// Stand-in for o6.d_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = kotlin.jvm.internal.Intrinsics (d=checkNotNullExpressionValue, e=checkNotNullParameter, a=areEqual)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package o6;

public class d_2 {
    public static void b(G6.f_2 p0) { throw new UnsupportedOperationException(); }
    public static void e(C6.w_2 p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public static void d(java.lang.Object p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public static boolean a(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
