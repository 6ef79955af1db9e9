// Stand-in for Play Services maps: GoogleMap under the name the screens use. It drives the map-side
// delegate (LocalMapDelegate) behind its IGoogleMapDelegate proxy: markers, camera and the info-window
// listener. v.c_2 and app.mapapi.GoogleMap are the same map under its other names.
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.LocalMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import app.collections.M7;
import app.mapdelegate.Protobuf;
import app.maps.model.MarkerImpl;
import app.maps.model.MarkerOptions;

public class GoogleMap {
    public final Protobuf delegate;

    public GoogleMap(Protobuf delegate) {
        Y1.t_2.g(delegate);
        this.delegate = delegate;
    }

    /** A map on a new, empty map-side delegate. */
    public static app.mapapi.GoogleMap create() {
        return new app.mapapi.GoogleMap(new Protobuf(new LocalMapDelegate(), LocalMapDelegate.DESCRIPTOR, 4));
    }

    protected final LocalMapDelegate map() {
        return (LocalMapDelegate) delegate.c;
    }

    public final MarkerImpl addMarker(MarkerOptions options) {
        options.b = options.position;
        options.O = options.title;
        options.P = options.snippet;
        options.Q = options.icon;
        return new MarkerImpl(new p2.a_2(map().addMarker(options)));
    }

    /** The markers on the map, oldest first. */
    public final List<MarkerImpl> getMarkers() {
        List<MarkerImpl> list = new ArrayList<>();
        for (IBinder marker : map().markers()) {
            list.add(new y2.c_2(new p2.a_2(marker)));
        }
        return list;
    }

    public final void clear() {
        map().clear();
    }

    public final void moveCamera(M7 update) {
        map().moveCamera(update);
    }

    /** The stand-in has no animation: the camera is at the end of the move at once. */
    public final void animateCamera(M7 update) {
        map().moveCamera(update);
    }

    public final LatLng getCameraTarget() {
        return map().getCameraTarget();
    }

    /**
     * The SDK hands a listener to the map service as a binder stub. For the app's listeners that stub
     * is the first commit's own app.maps.MapEventStub, which holds the app's handling; it is looked up
     * by name, as the SDK reaches its implementation at run time, so the map stand-in does not tie the
     * build to the screens it serves. A listener that already is a binder interface is used as it is.
     */
    public final void setOnInfoWindowClickListener(Object listener) {
        map().setInfoWindowListener(listener == null ? null : stubFor(listener));
    }

    private static IBinder stubFor(Object listener) {
        if (listener instanceof IInterface) {
            return ((IInterface) listener).asBinder();
        }
        try {
            for (Constructor<?> constructor : Class.forName("app.maps.MapEventStub").getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(listener)) {
                    return (IBinder) constructor.newInstance(listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No listener stub for " + listener.getClass().getName(), e);
        }
        throw new IllegalArgumentException("No listener stub for " + listener.getClass().getName());
    }

    /** A tap on the marker: its info window opens and the camera centres on it. */
    public final void performMarkerClick(MarkerImpl marker) {
        map().clickMarker(marker.delegate());
    }

    /** A tap on the open info window of the marker, which reaches the info-window listener. */
    public final void performInfoWindowClick(MarkerImpl marker) {
        try {
            map().clickInfoWindow(marker.delegate());
        } catch (RemoteException e) {
            throw new E0.v_2(14, e);
        }
    }
}
