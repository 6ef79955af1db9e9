// Stand-in for the Play Services maps service side: one marker on a LocalMapDelegate. The SDK-side
// Marker classes (y2.c_2, app.maps.model.MarkerImpl) reach it through IMarkerDelegate calls.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Handles only the transaction codes listed below, answered in-process from its own fields. Any
 * other code, including unlisted ones between 1 and 30 such as showing the info window or changing
 * the icon, goes to Binder's default handling and nothing happens. The Maps SDK's marker delegate
 * carries those calls out.
 */
public final class LocalMarkerDelegate extends Binder {
    public static final int REMOVE = 1;
    public static final int GET_ID = 2;
    public static final int SET_POSITION = 3;
    public static final int GET_POSITION = 4;
    public static final int SET_TITLE = 5;
    public static final int GET_TITLE = 6;
    public static final int SET_SNIPPET = 7;
    public static final int GET_SNIPPET = 8;
    public static final int EQUALS_REMOTE = 16;
    public static final int HASH_CODE_REMOTE = 17;
    public static final int SET_TAG = 29;
    public static final int GET_TAG = 30;

    private final LocalMapDelegate map;
    public final String id;
    private LatLng position;
    private String title;
    private String snippet;
    /** The image wrapper of the icon, or null for the default pin. */
    private final i2.a_2 icon;
    /** The tag as its object wrapper binder. */
    private IBinder tag;

    LocalMarkerDelegate(LocalMapDelegate map, String id, y2.d_2 options) {
        if (options.b == null) {
            throw new IllegalArgumentException("Marker position must not be null");
        }
        this.map = map;
        this.id = id;
        this.position = options.b;
        this.title = options.O;
        this.snippet = options.P;
        this.icon = options.Q == null ? null : (i2.a_2) options.Q.b;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The marker's icon image, or null for the default pin. */
    public Object getIcon() {
        return icon == null ? null : i2.b_2.p(icon);
    }

    public boolean isRemoved() {
        return !map.markers().contains(this);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < REMOVE || code > GET_TAG) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(p2.c_2.DESCRIPTOR);
        switch (code) {
            case REMOVE:
                map.remove(this);
                reply.writeNoException();
                return true;
            case GET_ID:
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case SET_POSITION:
                position = LatLng.CREATOR.createFromParcel(data);
                reply.writeNoException();
                return true;
            case GET_POSITION:
                reply.writeNoException();
                position.writeToParcel(reply, 0);
                return true;
            case SET_TITLE:
                title = data.readString();
                reply.writeNoException();
                return true;
            case GET_TITLE:
                reply.writeNoException();
                reply.writeString(title);
                return true;
            case SET_SNIPPET:
                snippet = data.readString();
                reply.writeNoException();
                return true;
            case GET_SNIPPET:
                reply.writeNoException();
                reply.writeString(snippet);
                return true;
            case EQUALS_REMOTE:
                boolean same = data.readStrongBinder() == this;
                reply.writeNoException();
                reply.writeInt(same ? 1 : 0);
                return true;
            case HASH_CODE_REMOTE:
                reply.writeNoException();
                reply.writeInt(id.hashCode());
                return true;
            case SET_TAG:
                tag = data.readStrongBinder();
                reply.writeNoException();
                return true;
            case GET_TAG:
                reply.writeNoException();
                reply.writeStrongBinder(tag);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
