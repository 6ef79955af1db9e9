/*
 * Runs one of three deferred actions, chosen by the kind. Its inputs are stored as untyped fields
 * that each branch casts back. Kind 0 sets or clears the notification delegate and then completes
 * a TaskCompleter. Kind 1 replaces a camera session's capture callback. Kind 2, which the second
 * constructor always builds, hands a CameraCallback and the flag to a ResultHandler.
 */
package app.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import java.util.HashSet;

import app.CameraException;
import app.camera.CameraController;
import app.camera.CameraSession;
import app.camera.CaptureCallback;
import app.camera.ResultHandler;
import app.collections.PreferencesStore;
import app.futures.CameraCallback;
import app.tasks.TaskCompleter;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean enable;

    /**
     * The kind must match the field types: 0 takes a Context and a TaskCompleter, 1 a
     * CameraSession and a CameraCallback, and any other kind a ResultHandler and a CameraCallback.
     * A mismatch throws ClassCastException in run.
     */
    public DeferredTask(int kind, Object target, Object callback, boolean enable) {
        this.kind = kind;
        this.target = target;
        this.enable = enable;
        this.callback = callback;
    }

    public DeferredTask(ResultHandler handler, CameraCallback callback, boolean enable) {
        this.kind = 2;
        this.target = handler;
        this.callback = callback;
        this.enable = enable;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                boolean enabled = enable;
                TaskCompleter completer = (TaskCompleter) callback;
                try {
                    // Only calls coming from the app's own uid may change the notification delegate
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        // The initialized flag is written only on the matching-uid path and before
                        // the delegate changes. A rejected caller leaves preferences untouched.
                        SharedPreferences.Editor editor = PreferencesStore.getPreferences(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (enabled) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                        }
                    }
                } finally {
                    // The finally block completes the task with null even when a step above
                    // throws, so a waiting caller is released while the exception still
                    // propagates.
                    completer.setResult(null);
                }
                break;
            }
            case 1: {
                CameraSession session = (CameraSession) target;
                boolean enabled = enable;
                CameraCallback cameraCallback = (CameraCallback) callback;
                CameraController controller = session.controller;
                CaptureCallback previous = session.captureCallback;
                // The previous capture callback is dropped before a new one is registered
                ((HashSet) controller.callbackRegistry.callbacks).remove(previous);
                // The flag is stored before the active check, so an inactive session still keeps
                // the new value.
                session.enabled = enabled;
                if (!session.active) {
                    cameraCallback.setException(new CameraException("Camera is not active."));
                } else {
                    // Each new callback takes the controller's next sequence number and becomes
                    // the session's current captureCallback before it is added.
                    long sequence = session.controller.nextSequence();
                    CaptureCallback captureCallback = session.captureCallback =
                            new CaptureCallback(session, sequence, cameraCallback);
                    session.controller.addCallback(captureCallback);
                }
                break;
            }
            default:
                ((ResultHandler) target)
                        .handle((CameraCallback) callback, enable);
                break;
        }
    }
}
