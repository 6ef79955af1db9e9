// Stand-in for app.fragment.FragmentLogger: a library-internal name that only the R8-merged hub classes reach: androidx fragment's FragmentManager.isLoggingEnabled.
// Declaration only, with the members the hub code uses.
package app.fragment;

public class FragmentLogger {
    public java.util.ArrayList entries;
    public static boolean isLoggable(int p0) { throw new UnsupportedOperationException(); }

    /** FragmentManager.isLoggingEnabled(level): the fragment library's debug logging, by Android log level. */
    public static boolean isLoggingEnabled(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }
}
