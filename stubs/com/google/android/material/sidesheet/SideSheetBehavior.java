// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: a library-internal name that only the R8-merged hub classes reach: Material Components internals.
// Declaration only, with the members the hub code uses.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public drag.DragHelper i;
    public int h;
    public void r(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
