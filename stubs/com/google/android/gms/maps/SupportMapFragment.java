// Stand-in for com.google.android.gms.maps.SupportMapFragment: a fragment holding one map. T(callback) =
// getMapAsync: the map goes to the callback (any OnMapReadyCallback, w2.b_2) on the main thread, as the
// SDK does once the map is ready.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

public class SupportMapFragment extends app.fragment.BaseFragment {
    private final app.mapapi.GoogleMap map = app.maps.GoogleMap.create();

    public void T(w2.b_2 callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }
}
