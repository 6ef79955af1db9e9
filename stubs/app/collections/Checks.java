// Stand-in for androidx.core Preconditions.checkState: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (core). Declaration with the members that code uses.
package app.collections;

public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
