package options;

/** How the reader is reached (kind 2: a direct connection to a known device). */
public final class ConfigOption {

    public final int kind;

    public ConfigOption(int kind) {
        this.kind = kind;
    }
}
