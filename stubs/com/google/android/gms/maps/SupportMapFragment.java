// Stand-in for Play Services maps: SupportMapFragment, a fragment whose view is one MapView. T(callback)
// (getMapAsync under its R8 name) hands the view's map to the callback once it is ready.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragment.BaseFragment;

public class SupportMapFragment extends BaseFragment {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        return mapView;
    }

    /** getMapAsync: the callback gets the map on the main thread; with no view yet, nothing happens. */
    public void T(w2.b_2 callback) {
        if (mapView != null) {
            mapView.getMapAsync(callback);
        }
    }
}
