/*
 * Creates the messaging service and passes c a w_2 with an empty data map and a notification part
 * holding a title and a body. It then reads the posted notification from the NotificationManager
 * shadow to check its channel, that channel's importance, the title, and the activity its content
 * intent starts.
 */
package com.pridevan.sigmanota.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import G3.w_2;

import com.pridevan.sigmanota.presentation.login.LoginActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Showing a push notification: a push message with a notification part is shown on its channel and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    @Test
    public void pushMessagePostsANotificationThatOpensTheLogin() {
        // create() runs only onCreate: the service is neither started nor bound.
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.c(new w_2(Collections.emptyMap(), new w_2.Notification("Nuovo ticket", "Ticket 42 assegnato")));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0 with no tag; one posted under another id would
        // come back null here.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("swm_notification_channel", shown.getChannelId());
        // The importance is read from the channel registered on the manager, so the channel must
        // have been created, not only named on the notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("swm_notification_channel").getImportance());
        assertEquals("Nuovo ticket", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent recovers the intent wrapped inside the PendingIntent.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
