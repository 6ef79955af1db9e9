// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a LifecycleOwner. A camera
// thread takes a frame from the image file named by the system property sigmanota.camera.image
// every sigmanota.camera.frameIntervalMs milliseconds (default 100) and hands it to the use cases
// of every owner that is started.
package app.provider;

import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.CameraFrameSource;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.camera.CameraSelector;
import app.futures.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one LifecycleCamera per LifecycleOwner, made on the first bind, and sets each bound use
 * case's camera field to it. One daemon thread, started with the first camera, captures a frame
 * from CameraFrameSource at a fixed delay, but only while some camera is active with use cases,
 * and passes it to every camera's deliver.
 */
public class ProcessCameraProvider {
    private static D.b_2 instanceFuture;

    private final Map<LifecycleOwner, LifecycleCamera> cameras = new LinkedHashMap<>();
    private final CameraFrameSource frames = new CameraFrameSource();
    private ScheduledExecutorService cameraThread;

    protected ProcessCameraProvider() {
    }

    /**
     * Ignores the context and completes the future at once with a provider.CameraSource, whereas
     * CameraX initializes asynchronously from the context.
     */
    public static synchronized ListenableFuture getInstance(Context context) {
        if (instanceFuture == null) {
            instanceFuture = new D.b_2();
            instanceFuture.set(new provider.CameraSource());
        }
        return instanceFuture;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (!selector.selectsBackCamera()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        LifecycleCamera camera;
        synchronized (this) {
            for (UseCase useCase : useCases) {
                if (useCase.camera != null && useCase.camera.owner != owner) {
                    throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
            camera = cameras.get(owner);
            if (camera == null) {
                camera = newCamera(owner);
                cameras.put(owner, camera);
                owner.getLifecycle().addObserver(camera.observer);
            }
            for (UseCase useCase : useCases) {
                if (!camera.useCases.contains(useCase)) {
                    useCase.camera = camera;
                    camera.useCases.add(useCase);
                }
            }
        }
        return camera.camera;
    }

    public synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (LifecycleCamera camera : cameras.values()) {
                if (camera.useCases.remove(useCase)) {
                    useCase.camera = null;
                }
            }
        }
    }

    public synchronized void unbindAll() {
        for (LifecycleCamera camera : cameras.values()) {
            for (UseCase useCase : camera.useCases) {
                useCase.camera = null;
            }
            camera.useCases.clear();
        }
    }

    public synchronized boolean isBound(UseCase useCase) {
        return useCase.camera != null && cameras.containsValue(useCase.camera);
    }

    private LifecycleCamera newCamera(LifecycleOwner owner) {
        if (cameraThread == null) {
            cameraThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "CameraX-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            long interval = CameraFrameSource.frameIntervalMs();
            cameraThread.scheduleWithFixedDelay(this::tick, 0, interval, TimeUnit.MILLISECONDS);
        }
        final LifecycleOwner key = owner;
        return new LifecycleCamera(owner, cameraThread, () -> {
            synchronized (ProcessCameraProvider.this) {
                LifecycleCamera gone = cameras.remove(key);
                if (gone != null) {
                    for (UseCase useCase : gone.useCases) {
                        useCase.camera = null;
                    }
                    gone.useCases.clear();
                }
            }
        });
    }

    private void tick() {
        LifecycleCamera[] snapshot;
        synchronized (this) {
            snapshot = cameras.values().toArray(new LifecycleCamera[0]);
        }
        boolean wanted = false;
        for (LifecycleCamera camera : snapshot) {
            wanted |= camera.active && !camera.useCases.isEmpty();
        }
        if (!wanted) {
            return;
        }
        try {
            CameraFrameSource.Frame frame = frames.capture();
            if (frame == null) {
                return;
            }
            for (LifecycleCamera camera : snapshot) {
                camera.deliver(frame);
            }
        } catch (RuntimeException e) {
            android.util.Log.e("CameraX", "Frame delivery failed", e);
        }
    }
}
