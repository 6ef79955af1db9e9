// Stand-in for the Parcelable.Creator of androidx.customview AbsSavedState (R8 merged the creators; kind 9
// is this one): a parcelled base state carries no super state and reads back as the empty state.
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate2.BaseSavedState;

public final class Protobuf implements Parcelable.Creator {
    public final int kind;

    public Protobuf(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (source.readParcelable(null) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public Object[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
