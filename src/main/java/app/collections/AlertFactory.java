/*
 * Every method returns a new AlertBuilder through create, so no two callers share a builder;
 * newBuilder, createBuilder and createAlert are aliases of create.
 */
package app.collections;

/** Makes the app's notice builder (app.alert.AlertBuilder). */
public final class AlertFactory {
    private AlertFactory() {
    }

    public static app.alert.AlertBuilder create() {
        return new app.alert.AlertBuilder();
    }

    public static app.alert.AlertBuilder newBuilder() {
        return create();
    }

    public static app.alert.AlertBuilder createBuilder() {
        return create();
    }

    public static app.alert.AlertBuilder createAlert() {
        return create();
    }
}
