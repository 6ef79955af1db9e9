package alerts;

/** The app's notice builder under the name alerts.AlertBuilder (see app.alert.AlertBuilder). */
public class AlertBuilder extends app.alerts.AlertBuilder {
}
