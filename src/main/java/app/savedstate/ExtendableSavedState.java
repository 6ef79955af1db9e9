/*
 * Carries a set of named Bundles alongside a parent saved state across a Parcel. writeToParcel
 * writes the count, then all keys as one string array, then all bundles as one typed array. The
 * Parcel constructor reads them back in that same order and pairs keys[i] with bundles[i], so both
 * sides must keep the order and the shared length.
 */
package app.savedstate;

import app.savedstate2.BaseSavedState;
import creators.IndexedCreator;
import maps.IndexedMap;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends BaseSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new IndexedCreator(6);

  public final IndexedMap states;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    // Starts empty; callers add entries before the state is written.
    this.states = new IndexedMap(0);
  }

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    int size = source.readInt();
    String[] keys = new String[size];
    source.readStringArray(keys);
    Bundle[] bundles = new Bundle[size];
    source.readTypedArray(bundles, Bundle.CREATOR);
    states = new IndexedMap(size);
    for (int i = 0; i < size; i++) {
      states.put(keys[i], bundles[i]);
    }
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + '}';
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Each key is cast to String here, so a non-String key stored in the map would fail during
    // writing.
    int size = states.size;
    out.writeInt(size);
    String[] keys = new String[size];
    Bundle[] bundles = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = (String) states.keyAt(i);
      bundles[i] = (Bundle) states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(bundles, 0);
  }
}
