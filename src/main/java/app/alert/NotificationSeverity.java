package app.alert;

/**
 * The look of a notice built with AlertBuilder (its severity field): INFOGRAY, a plain grey
 * information notice, is the one the data import uses for its info messages.
 */
public final class NotificationSeverity {
    public static final int INFOGRAY = 0;

    private NotificationSeverity() {
    }
}
