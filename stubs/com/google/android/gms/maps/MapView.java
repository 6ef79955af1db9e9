// Stand-in for Play Services maps: MapView, a plain FrameLayout holding one map. getMapAsync hands the
// map to the callback on the main thread, as the SDK does once the map is ready.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final app.mapapi.GoogleMap map = app.maps.GoogleMap.create();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(w2.b_2 callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null");
        }
        mainHandler.post(() -> callback.a(map));
    }
}
