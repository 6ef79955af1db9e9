package app.collections;

/**
 * Makes the app's notice builders. The builder is of the most derived of the builder names
 * (app.dialog.AlertBuilder), so it can be held under any of them.
 */
public final class AlertFactory {
    private AlertFactory() {
    }

    public static app.dialog.AlertBuilder create() {
        return new app.dialog.AlertBuilder();
    }

    public static app.dialog.AlertBuilder newBuilder() {
        return create();
    }

    public static app.dialog.AlertBuilder createBuilder() {
        return create();
    }

    public static app.dialog.AlertBuilder createAlert() {
        return create();
    }
}
