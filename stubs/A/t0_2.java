// Stand-in for CameraX's OptionsBundle.from under its R8 name.
package A;

public final class t0_2 {
    private t0_2() {
    }

    public static app.OptionsBundle b(n0 config) {
        return app.OptionsBundle.from(config);
    }
}
