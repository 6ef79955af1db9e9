// Stand-in for drag.DragHelper: a library-internal name that only the R8-merged hub classes reach: androidx customview's ViewDragHelper.
// Declaration only, with the members the hub code uses.
package drag;

public class DragHelper {
    public boolean continueSettling() { throw new UnsupportedOperationException(); }
}
