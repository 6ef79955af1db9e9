// Stand-in for CameraX's ImageOutputConfig option keys under their R8 name: O = target rotation.
package A;

public final class c0_2 {
    private c0_2() {
    }

    public static final c_2 O = new c_2(app.ImageOptions.rotationKey.id);
}
