// Stand-in for Play Services maps: BitmapDescriptorFactory.fromBitmap.
package app.collections;

import android.graphics.Bitmap;

import app.maps.descriptor.BitmapDescriptor;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        // Needs no earlier maps initialization, unlike Play Services.
        return new BitmapDescriptor(new i2.b_2(image));
    }
}
