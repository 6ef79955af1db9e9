// Stand-in for Play Services maps: Marker (invented name app.maps.model.MarkerImpl). Its state lives in
// the marker delegate on the map side; every call goes there as an IMarkerDelegate transaction.
// y2.c_2, the first commit's own Marker, extends it.
package app.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.LocalMarkerDelegate;
import com.google.android.gms.maps.model.LatLng;

/**
 * Equality here is object identity, unlike the Play Services Marker, which overrides equals and
 * hashCode to compare the underlying marker delegates. So two wrappers of one marker, such as
 * those getMarkers makes on each call, are unequal here.
 */
public class MarkerImpl {
    private final p2.c_2 remote;

    public MarkerImpl(p2.c_2 remote) {
        this.remote = remote;
    }

    private k2.a_2 proxy() {
        return remote instanceof k2.a_2 ? (k2.a_2) remote : new p2.a_2(remote.asBinder());
    }

    private Parcel call(Parcel data, int code) {
        try {
            return proxy().k(data, code);
        } catch (RemoteException e) {
            throw new E0.v_2(14, e);
        }
    }

    private String readString(int code) {
        Parcel reply = call(proxy().l(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private void writeString(int code, String value) {
        Parcel data = proxy().l();
        data.writeString(value);
        call(data, code).recycle();
    }

    public final String getTitle() {
        return readString(LocalMarkerDelegate.GET_TITLE);
    }

    public final void setTitle(String title) {
        writeString(LocalMarkerDelegate.SET_TITLE, title);
    }

    public final String getSnippet() {
        return readString(LocalMarkerDelegate.GET_SNIPPET);
    }

    public final Object getTag() {
        Parcel reply = call(proxy().l(), LocalMarkerDelegate.GET_TAG);
        Object tag = i2.b_2.p(i2.b_2.o(reply.readStrongBinder()));
        reply.recycle();
        return tag;
    }

    public final void setTag(Object tag) {
        Parcel data = proxy().l();
        data.writeStrongBinder(new i2.b_2(tag));
        call(data, LocalMarkerDelegate.SET_TAG).recycle();
    }

    public final LatLng getPosition() {
        Parcel reply = call(proxy().l(), LocalMarkerDelegate.GET_POSITION);
        LatLng position = LatLng.CREATOR.createFromParcel(reply);
        reply.recycle();
        return position;
    }

    public final void remove() {
        call(proxy().l(), LocalMarkerDelegate.REMOVE).recycle();
    }

    /** The map-side delegate this marker speaks to. */
    public final LocalMarkerDelegate delegate() {
        return (LocalMarkerDelegate) remote.asBinder();
    }
}
