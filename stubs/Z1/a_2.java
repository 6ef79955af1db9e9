// Stand-in for Play Services base: AbstractSafeParcelable (R8 name Z1.a_2).
package Z1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
