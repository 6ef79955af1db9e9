// Stand-in for android.support.v4.media.session.a_2: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.Threads (a=checkMainThread, b=isMainThread; R8-moved).
// Declaration only, with the members the hub code uses.
package android.support.v4.media.session;

public class a_2 {
    public static boolean b() { throw new UnsupportedOperationException(); }
    public static void a() { throw new UnsupportedOperationException(); }
}
