// Stand-in for U.i: a library-internal name that only the navigation library code in app/navigation reaches
// (androidx.collection ContainerHelpers: the DELETED marker of a sparse array). Declaration with the members that code uses.
package U;

public final class i {
    public static final Object b = new Object();
}
