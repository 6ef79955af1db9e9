// Stand-in for androidx.lifecycle.O_2: a library-internal name that only the navigation library code in app/navigation reaches
// (lifecycle-viewmodel-savedstate SavedStateHandleSupport: d(owner) = enableSavedStateHandles). Declaration with the members that code uses.
package androidx.lifecycle;

public final class O_2 {
    public static void d(Object owner) {
        throw new UnsupportedOperationException();
    }
}
