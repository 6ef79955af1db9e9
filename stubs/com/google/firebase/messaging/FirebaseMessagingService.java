// Stand-in for Firebase's FirebaseMessagingService: an Android Service that hands each arriving push
// message to c(message) (onMessageReceived under its R8 name). Nothing delivers messages here; a caller
// (or a test) hands one to c.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public abstract void c(G3.w_2 remoteMessage);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
