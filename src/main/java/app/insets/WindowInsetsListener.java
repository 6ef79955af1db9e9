package app.insets;

/** The activities' edge-to-edge insets listener under the name MainActivity uses (see app.callbacks.WindowInsetsListener). */
public class WindowInsetsListener extends app.callbacks.WindowInsetsListener {
    public WindowInsetsListener(int kind) {
        super(kind);
    }
}
