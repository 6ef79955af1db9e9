package alert;

/** The app's notice builder under the name alert.AlertBuilder (see app.alert.AlertBuilder). */
public class AlertBuilder extends alerts.AlertBuilder {
}
