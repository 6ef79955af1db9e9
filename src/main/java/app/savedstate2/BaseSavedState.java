/*
 * BaseSavedState is a Parcelable base for saved view state that carries a parent's state.
 * EMPTY_STATE marks "no parent state". The public constructor rejects null and turns the marker
 * into a stored null. Reading from a parcel does the reverse: a null read back becomes the marker.
 * writeToParcel writes superState as it is.
 */
package app.savedstate2;

import app.creators.Protobuf;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final IndexedStep EMPTY_STATE = new IndexedStep();
    public final Parcelable superState;

    public static final Parcelable.Creator<BaseSavedState> CREATOR = new Protobuf(9);

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable parcelable) {
        // Callers with no parent state must pass EMPTY_STATE, because null is rejected.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
