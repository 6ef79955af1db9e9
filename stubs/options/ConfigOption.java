// Stand-in for the tag reader SDK's connection option (options.ConfigOption).
package options;

/** How the reader is reached (kind 2: a direct connection to a known device). */
public class ConfigOption {

    public final int kind;

    public ConfigOption() {
        this(0);
    }

    public ConfigOption(int kind) {
        this.kind = kind;
    }
}
