// Stand-in for Play Services maps: OnMapReadyCallback under its R8 name w2.b_2 (a(map)); it is also the
// first commit's app.maps.MapReadyCallback, whose onReady hands on to a.
package w2;

public interface b_2 extends app.maps.MapReadyCallback {
    void a(v.c_2 map);

    @Override
    default void onReady(app.mapapi.GoogleMap map) {
        a(map);
    }
}
