// Stand-in for sheets.StateSettler: a library-internal name that only the R8-merged hub classes reach (L-material = BottomSheetBehavior/SideSheetBehavior StateSettlingTracker).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package sheets;

public class StateSettler {
    public Object posted;
    public com.google.android.material.sidesheet.SideSheetBehavior behavior;
    public Object targetState;
    public void settle(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
