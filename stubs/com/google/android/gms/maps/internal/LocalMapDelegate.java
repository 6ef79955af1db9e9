// Stand-in for the Play Services maps service side (IGoogleMapDelegate): keeps the markers and the
// camera of one map, and calls the app's info-window listener stub when a marker's info window is
// clicked. The SDK-side GoogleMap classes (app.maps.GoogleMap, v.c_2, app.mapapi.GoogleMap) drive it.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalMapDelegate extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public static final String INFO_WINDOW_LISTENER =
            "com.google.android.gms.maps.internal.IOnInfoWindowClickListener";

    private final List<LocalMarkerDelegate> markers = new ArrayList<>();
    private int nextId;
    private LatLng cameraTarget = new LatLng(0.0, 0.0);
    private LatLngBounds cameraBounds;
    private IBinder infoWindowListener;
    private LocalMarkerDelegate infoWindowShown;

    /** Adds a marker made from options read back from their parcel, as the service receives them. */
    public LocalMarkerDelegate addMarker(y2.d_2 options) {
        Parcel parcel = Parcel.obtain();
        try {
            options.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            y2.d_2 received = (y2.d_2) y2.d_2.CREATOR.createFromParcel(parcel);
            LocalMarkerDelegate marker = new LocalMarkerDelegate(this, "m" + nextId++, received);
            markers.add(marker);
            return marker;
        } finally {
            parcel.recycle();
        }
    }

    public List<LocalMarkerDelegate> markers() {
        return Collections.unmodifiableList(markers);
    }

    void remove(LocalMarkerDelegate marker) {
        markers.remove(marker);
        if (infoWindowShown == marker) {
            infoWindowShown = null;
        }
    }

    public void clear() {
        markers.clear();
        infoWindowShown = null;
    }

    public void moveCamera(app.collections.M7 update) {
        cameraTarget = update.target;
        cameraBounds = update.bounds;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** The box the camera was last fitted to, or null. */
    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    public void setInfoWindowListener(IBinder listenerStub) {
        infoWindowListener = listenerStub;
    }

    /** The marker whose info window is open, or null. */
    public LocalMarkerDelegate getInfoWindowMarker() {
        return infoWindowShown;
    }

    /** A tap on a marker: with no marker-click listener the map opens its info window and centres on it. */
    public void clickMarker(LocalMarkerDelegate marker) {
        if (!markers.contains(marker)) {
            throw new IllegalArgumentException("Marker is not on this map");
        }
        infoWindowShown = marker;
        cameraTarget = marker.getPosition();
    }

    /** A tap on the open info window of marker: the listener stub receives the marker. */
    public void clickInfoWindow(LocalMarkerDelegate marker) throws RemoteException {
        if (infoWindowShown != marker) {
            throw new IllegalStateException("The marker's info window is not open");
        }
        if (infoWindowListener == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INFO_WINDOW_LISTENER);
            data.writeStrongBinder(marker);
            infoWindowListener.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
