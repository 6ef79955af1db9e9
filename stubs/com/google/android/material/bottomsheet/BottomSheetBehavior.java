// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: a library-internal name that only the R8-merged hub classes reach: Material Components internals.
// Declaration only, with the members the hub code uses.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public void B(int p0) { throw new UnsupportedOperationException(); }
}
