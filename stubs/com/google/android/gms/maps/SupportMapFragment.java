// Stand-in for com.google.android.gms.maps.SupportMapFragment: a library-internal name that only the R8-merged hub classes reach (R-play-services-maps).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package com.google.android.gms.maps;

public class SupportMapFragment extends app.fragment.BaseFragment {
    public void T(app.ticket.map.MapReadyCallback p0) { throw new UnsupportedOperationException(); }
}
