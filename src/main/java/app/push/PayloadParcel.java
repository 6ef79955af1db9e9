/*
 * Wraps a Bundle for parceling and builds a PayloadData view of it on demand. getPayload creates
 * the PayloadData at most once, and only when BundleWrapper.isValid accepts the bundle; otherwise
 * it returns null. writeToParcel writes the bundle as field 2 inside a header.
 */
package app.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collections.ParcelWriter;
import app.creators.PayloadCreator;
import app.notification.BundleWrapper;
import app.parcel.ParcelBase;

public final class PayloadParcel extends ParcelBase {

    public static final Parcelable.Creator<PayloadParcel> CREATOR = new PayloadCreator(9);

    public final Bundle bundle;
    public PayloadData payload;

    public PayloadParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    public final PayloadData getPayload() {
        if (payload == null && BundleWrapper.isValid(bundle)) {
            payload = new PayloadData(new BundleWrapper(bundle));
        }
        return payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the value returned by writeHeader, so every field must be written
        // between these two calls.
        int versionCode = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishHeader(parcel, versionCode);
    }
}
