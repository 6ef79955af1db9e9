package app.dialog;

/** The app's notice builder under the name app.dialog.AlertBuilder (see app.alert.AlertBuilder). */
public class AlertBuilder extends alert.AlertBuilder {
}
