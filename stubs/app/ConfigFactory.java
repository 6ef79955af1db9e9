// Stand-in for CameraX's OptionsBundle.from(config): freezes a builder's settings.
package app;

public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static OptionsBundle createOptions(MutableConfig config) {
        return OptionsBundle.from(config);
    }
}
