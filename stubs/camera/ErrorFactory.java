// R8 outline (not a library), reached only by the hub app.push.DispatchTask: logs first + second + third at
// debug level under the tag.
package camera;

public class ErrorFactory {
    public static void logJoined(String first, String second, String third, String tag) {
        android.util.Log.d(tag, first + second + third);
    }
}
