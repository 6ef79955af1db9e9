package app.alerts;

/** The app's notice builder under the name app.alerts.AlertBuilder (see app.alert.AlertBuilder). */
public class AlertBuilder extends app.alert.AlertBuilder {
}
