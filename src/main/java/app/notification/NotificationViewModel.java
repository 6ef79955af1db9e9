package app.notification;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

/**
 * The notifications view model the screens' factory builds for kind 3: the notifications to show
 * (notificationsLive) and the app preferences. No screen in the app asks for it.
 */
public final class NotificationViewModel extends U_2 {
    public D_2 notificationsLive;
    public AppPreferences preferences;
}
