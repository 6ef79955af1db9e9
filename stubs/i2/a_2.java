// Stand-in for Play Services base: IObjectWrapper (R8 name i2.a_2), an object passed across a binder.
package i2;

import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
