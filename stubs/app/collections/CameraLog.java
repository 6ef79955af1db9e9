// Stand-in for CameraX Logger: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.collections;

public final class CameraLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
