// Stand-in for Play Services maps: BitmapDescriptorFactory.fromBitmap under its R8 name A7.a.
package app.collections;

import android.graphics.Bitmap;

import app.maps.descriptor.BitmapDescriptor;

public final class A7 {
    private A7() {
    }

    public static BitmapDescriptor a(Bitmap image) {
        return BitmapDescriptorFactory.fromBitmap(image);
    }
}
