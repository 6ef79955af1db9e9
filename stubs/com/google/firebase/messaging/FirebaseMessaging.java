// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the device's registration token that the
// login sends to the server. There is no messaging backend here: the token is made once per process
// (or taken from the system property sigmanota.fcmToken) and kept.
package com.google.firebase.messaging;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = System.getProperty("sigmanota.fcmToken", "fcm-" + UUID.randomUUID());
        }
        return token;
    }
}
