// Stand-in for the Parcelable.Creator classes R8 merged into one (the kind tells which); kind 6 is the
// Creator of the material library's ExtendableSavedState (app.savedstate.ExtendableSavedState).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.ExtendableSavedState;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ExtendableSavedState(source, IndexedCreator.class.getClassLoader());
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
