package app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.SQLLite.synced.SincronizzazioneAutomatica;
import com.pridevan.sigmanota.presentation.main.fragments.codescanner.CodeScannerFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.HomeFragment;
import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic.TicketsMapNotPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of many small deferred actions: taskId picks the action, and target must have the type
 * that case casts it to, or a ClassCastException is thrown. Any id outside 0 to 28 falls to the
 * default branch, which treats target as a TextInputLayout.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    // Runs the action selected by taskId against target.
    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;
        switch (taskId) {
            case 0: {
                cameraimpl.CameraCallbacks state = (cameraimpl.CameraCallbacks) target;
                // The camera is closed only when its state is exactly 4; in any other state this
                // task does nothing.
                if (state.camera.state == 4) {
                    state.camera.closeCamera(false);
                }
                return;
            }
            case 1: {
                callbacks.TypeTag tag = (callbacks.TypeTag) target;
                // The camera is reopened only when the owner's state is exactly 9, so a stale post
                // does nothing in any other state.
                if (((cameraimpl.CameraController) tag.owner).state == 9) {
                    ((cameraimpl.CameraController) tag.owner).reopenCamera();
                }
                return;
            }
            case 2: {
                ((futures.PendingFuture) target).cancel(true);
                return;
            }
            case 3: {
                TicketsMapNotPeriodicFragment fragment = (TicketsMapNotPeriodicFragment) target;
                SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragments().findById(2131232195);
                // If no child fragment is found, callback registration is skipped, but the
                // container toggle and the observer call below still run.
                if (mapFragment != null) {
                    mapFragment.T(fragment.callbackHandler);
                }
                // Going INVISIBLE then VISIBLE forces a visibility change even if the container
                // was already visible.
                fragment.binding.mapContainer.setVisibility(View.INVISIBLE);
                fragment.binding.mapContainer.setVisibility(View.VISIBLE);
                ((androidx.lifecycle.D_2) fragment.mapHelper.third).j(fragment.getViewOwner());
                return;
            }
            case 4: {
                TicketsMapPeriodicFragment fragment = (TicketsMapPeriodicFragment) target;
                SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragments().findById(2131232195);
                if (mapFragment != null) {
                    mapFragment.T(fragment.callbackHandler);
                }
                fragment.binding.mapContainer.setVisibility(View.INVISIBLE);
                fragment.binding.mapContainer.setVisibility(View.VISIBLE);
                ((androidx.lifecycle.D_2) fragment.mapHelper.third).j(fragment.getViewOwner());
                return;
            }
            case 5: {
                app.fragment.BaseFragment fragment = (app.fragment.BaseFragment) target;
                fragments.ChildManager host = fragment.manager;
                Bundle bundle = fragment.savedState;
                // The saved bundle is cleared after it is restored, so running this task again
                // does not restore the same state twice.
                host.store.restore(bundle);
                fragment.savedState = null;
                return;
            }
            case 6: {
                ArrayList items = ((app.fragment.FragmentLogger) target).entries;
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    ((listeners.ListenerEntry) item).getClass();
                }
                return;
            }
            case 7: {
                CodeScannerFragment fragment = (CodeScannerFragment) target;
                try {
                    // The camera is started only when the check returns 0 (PERMISSION_GRANTED).
                    // get() blocks until the provider future completes, and a failure is printed
                    // and swallowed.
                    if (androidx.core.content.PermissionChecker.checkSelfPermission(fragment.context, "android.permission.CAMERA") == 0) {
                        fragment.startCamera((provider.CameraSource) fragment.cameraProviderFuture.get());
                    }
                } catch (ExecutionException | InterruptedException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 8: {
                EntryFields entry = (EntryFields) target;
                // Holding the deque's lock keeps other writers from changing it while it is read.
                // Every item is followed by the separator, so items "a","b" with "," are stored as
                // "a,b,", and an empty deque is stored as "". commit() writes synchronously on
                // this thread.
                synchronized ((ArrayDeque) entry.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) entry.store).edit();
                    String key = (String) entry.key;
                    StringBuilder builder = new StringBuilder();
                    for (String part : (ArrayDeque<String>) entry.items) {
                        builder.append(part);
                        builder.append((String) entry.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 9: {
                messaging.PendingIntentJob service = (messaging.PendingIntentJob) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + service.intent.getAction() + " finishing.");
                // Completing with null releases whoever waits on this job, even though the intent
                // was not processed.
                service.completion.complete(null);
                return;
            }
            case 10: {
                HomeFragment fragment = (HomeFragment) target;
                try {
                    if (androidx.core.content.PermissionChecker.checkSelfPermission(fragment.context, "android.permission.CAMERA") == 0) {
                        fragment.startCamera((provider.CameraSource) fragment.cameraProviderFuture.get());
                    }
                } catch (ExecutionException | InterruptedException exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 11: {
                ((session.SessionResource) target).close();
                return;
            }
            case 12: {
                session.PendingRequest task = (session.PendingRequest) target;
                // The completed flag is set before dispatch, so dispatch sees the request as
                // finished.
                task.completed = true;
                task.dispatch();
                return;
            }
            case 13: {
                AbstractMap map = (session.ResourceMap) ((holders.CartState) target).items;
                // A null map means there is nothing to release.
                if (map != null) {
                    for (session.Resource item : (Collection<session.Resource>) map.values()) {
                        item.release();
                    }
                }
                return;
            }
            case 14: {
                requests.Request task = (requests.Request) target;
                task.completed = true;
                task.dispatch();
                return;
            }
            case 15: {
                // A null map means there is nothing to release.
                AbstractMap map = (session.ResourceMap) ((EntryFields) target).items;
                if (map != null) {
                    for (session.Resource item : (Collection<session.Resource>) map.values()) {
                        item.release();
                    }
                }
                return;
            }
            case 16: {
                ((CarouselLayoutManager) target).l0();
                return;
            }
            case 17: {
                work.WorkLauncher helper = (work.WorkLauncher) target;
                executors.TaskExecutor sink = helper.executor;
                dispatch.FragmentCallback callback = new dispatch.FragmentCallback(15, helper);
                ((scheduling.SerialTaskExecutor) sink).submit(callback);
                return;
            }
            case 18: {
                ((tasks.Job) target).perform();
                return;
            }
            case 19: {
                ((DeferredAction) target).perform();
                return;
            }
            case 20: {
                PhotoFragment fragment = (PhotoFragment) target;
                try {
                    if (androidx.core.content.PermissionChecker.checkSelfPermission(fragment.context, "android.permission.CAMERA") == 0) {
                        fragment.bindCamera((provider.CameraSource) fragment.cameraProvider.get());
                    }
                } catch (ExecutionException | InterruptedException exception) {
                    exception.printStackTrace();
                    // Unlike the other camera cases, this one also shows the failure message to
                    // the user.
                    fragment.showSnackbarWithDuration(exception.getMessage(), -1);
                }
                return;
            }
            case 21: {
                androidx.lifecycle.H_2 observer = (androidx.lifecycle.H_2) target;
                androidx.lifecycle.v_2 registry = observer.S;
                // ON_PAUSE is sent only when O is 0, and P records that it was sent. ON_STOP then
                // needs P as well, so a stop is never sent before its pause.
                if (observer.O == 0) {
                    observer.P = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (observer.b == 0 && observer.P) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    observer.Q = true;
                }
                return;
            }
            case 22: {
                ((fragments.HostActivity) target).invalidateOptionsMenu();
                return;
            }
            case 23: {
                activity.PendingRunner holder = (activity.PendingRunner) target;
                Runnable runnable = holder.pending;
                // The pending runnable runs at most once per posting and is cleared only after it
                // returns. If it throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 24: {
                activity.ActivityCallbacks.dispatch((activity.ActivityCallbacks) target);
                return;
            }
            case 25: {
                SincronizzazioneAutomatica.setSyncDateAfterDownload((SincronizzazioneAutomatica) target);
                return;
            }
            case 26: {
                sheets.StateSettler task = (sheets.StateSettler) target;
                // The flag is cleared first so that settle() can post this task again. While the
                // drag helper is still settling, the same target state is retried.
                task.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) task.behavior;
                drag.DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.settle(task.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(task.targetState);
                }
                return;
            }
            case 27: {
                ((dropdown.EndIconDelegate) target).refreshState(true);
                return;
            }
            case 28: {
                dropdown.DropdownDelegate view = (dropdown.DropdownDelegate) target;
                // updatePopupState is called before popupShowing is overwritten, so during that
                // call the field still holds the previous value.
                boolean popupShowing = view.autoCompleteView.isPopupShowing();
                view.updatePopupState(popupShowing);
                view.popupShowing = popupShowing;
                return;
            }
            default:
                ((TextInputLayout) target).Q.requestLayout();
                return;
        }
    }
}
