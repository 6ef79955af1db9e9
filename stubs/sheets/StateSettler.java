// Stand-in for sheets.StateSettler: a library-internal name that only the R8-merged hub classes reach: Material Components' BottomSheetBehavior/SideSheetBehavior StateSettlingTracker.
// Declaration only, with the members the hub code uses.
package sheets;

public class StateSettler {
    public Object posted;
    public com.google.android.material.sidesheet.SideSheetBehavior behavior;
    public Object targetState;
    public void settle(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
