/*
 * Shows a notification for each received message whose b() result is non-null, using that result's
 * first two fields as title and body. Tapping the notification opens LoginActivity. Messages with
 * a null result are dropped without any notification.
 */
package com.pridevan.sigmanota.core;

import G3.w_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pridevan.sigmanota.presentation.login.LoginActivity;

import g0.h;
import g0.j_2;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    @Override
    public final void c ( w_2 remoteMessage) {
        if (remoteMessage.b() != null) {
            String title = (String) remoteMessage.b().a;
            String body = (String) remoteMessage.b().b;

            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE keeps its
            // intent from being modified.
            PendingIntent pendingIntent = PendingIntent.getActivity( this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = "swm_notification_channel";
            j_2 notificationBuilder = new j_2(this.getApplicationContext(), channelId);

            Notification notification = notificationBuilder.s;

            notification.icon = 2131165408;

            notificationBuilder.e_2 = j_2.b(title);
            notificationBuilder.f = j_2.b(body);
            notificationBuilder.c(Notification.FLAG_AUTO_CANCEL, true);

            // Waits 1000 ms, vibrates 1000, pauses 1000, then vibrates 1000.
            notificationBuilder.s.vibrate = new long[]{1000, 1000, 1000, 1000};

            notificationBuilder.c(Notification.FLAG_ONLY_ALERT_ONCE, true);
            notificationBuilder.d(new h());
            notificationBuilder.g = pendingIntent;

            NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not make a duplicate, so this can
            // run on every message.
            NotificationChannel channel = new NotificationChannel(channelId, "SWM notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.a());
        }
    }
}
