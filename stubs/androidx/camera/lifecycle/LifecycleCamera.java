// Part of the CameraX stand-in (CameraX's LifecycleCamera): the use cases bound to one
// LifecycleOwner. They get frames while the owner is at least STARTED; when the owner is
// destroyed they are unbound.
package androidx.camera.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.CameraControl;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class LifecycleCamera {
    public final LifecycleOwner owner;
    public final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    public final CameraControl control = new CameraControl();
    public final N.b_2 camera = new N.b_2(control);
    /** Runs on the main thread (preview pictures, lifecycle work). */
    public final Executor mainExecutor;
    /** The camera's own thread (frames, pictures). */
    public final Executor cameraExecutor;
    public volatile boolean active;
    public final LifecycleEventObserver observer;

    public LifecycleCamera(LifecycleOwner owner, Executor cameraExecutor, Runnable onDestroy) {
        this.owner = owner;
        this.cameraExecutor = cameraExecutor;
        Handler main = new Handler(Looper.getMainLooper());
        this.mainExecutor = main::post;
        this.observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                active = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                active = false;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                active = false;
                onDestroy.run();
            }
        };
        active = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void deliver(CameraFrameSource.Frame frame) {
        if (!active) {
            return;
        }
        for (UseCase useCase : useCases) {
            useCase.onFrame(frame);
        }
    }
}
