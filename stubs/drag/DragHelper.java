// Stand-in for drag.DragHelper: a library-internal name that only the R8-merged hub classes reach (L-androidx.customview = ViewDragHelper (continueSettling)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package drag;

public class DragHelper {
    public boolean continueSettling() { throw new UnsupportedOperationException(); }
}
