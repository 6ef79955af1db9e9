/*
 * Adapts one object to many callback interfaces: each instance pairs an int kind with a target,
 * and every callback casts target to the type it needs, so calling a method whose type does not
 * match the target throws ClassCastException. Kind picks the branch in deliver, onError and
 * buildLoader, and the other methods ignore it. Most constructors build their own target, such as
 * account storage, a counter, a map, a wrapped camera, an edit-text helper or a thread pool. The
 * shared state is a lazily created static instance and a barcode scanner that is built at the
 * first analyzed frame and then reused.
 */
package app.media;

import com.pridevan.sigmanota.R;
import app.CallbackAdapter;
import app.CameraHandle;
import app.DataObserver;
import app.EditTextHelper;
import app.TaskRunnable;

import app.collections.AppLog;
import app.collections.BarcodeRecord;
import app.collections.BarcodeScannerProvider;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import app.fragment.ItemActionListener;

import auth.AuthClient;
import auth.AuthRequest;
import auth.AuthServiceProxy;
import auth.StatusCallbackStub;

import base.Registry;
import base.Settings;

import callbacks.FragmentCallback;

import camera.AnalyzedFrame;
import camera.FrameAnalyzer;
import camera.OutputRequest;
import camera.TicketStatusCallback;

import cameracompat.DeviceHolder;

import app.scanner.ResourceCloser;

import common.ValueHandler;
import common.ValueReceiver;

import concurrent.PoolThreadFactory;

import config.ComponentConfig;

import events.EventListener;

import holders.ComponentDeps;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

import inject.InstanceSource;

import ipc.BinderProxy;

import loader.ActionListener;
import loader.AssetFetcherFactory;
import loader.ContentFetcherFactory;
import loader.ContentLoader;
import loader.LoaderFactory;
import loader.ModelLoader;
import loader.ResourceLoader;

import parcels.ParcelHelper;

import preview.CropTracker;
import preview.DeferredSource;
import preview.InputSource;
import preview.PreviewOutput;
import preview.StateObserver;
import preview.TransformMode;

import reactive.ResultObserver;
import app.rx.disposables.Disposable;

import runtime.Component;

import scanner.BarcodeInfo;

import scanning.ScannerOptions;

import session.DeviceCompat;

import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;
import tasks.TaskSource;

import tracking.LocationListener;
import tracking.TaskWrapper;

import ui.ViewHost;

import util.ValueConsumer;

import app.ui.intervento.InterventoPositionViewModel;

import vision.InputFrame;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;
import android.location.Location;
import android.media.Image;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.widget.EditText;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.LocationResult;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class MultiAdapter implements DataObserver, SuccessListener, TicketStatusCallback, ResponseCallback, FrameAnalyzer, ResultObserver, ValueHandler, BarcodeInfo, ViewHost, InstanceSource, EventListener, LoaderFactory, AssetFetcherFactory, ContentFetcherFactory, ValueReceiver {
    // Selects which behaviour the shared callback methods use.
    public final int kind;
    /**
     * Set once by the constructor. Which methods may be called depends on its runtime type,
     * because each method casts it without a check.
     */
    public final Object target;
    /** The frame analyzer's barcode scanner, made at the first frame and used for every later one. */
    public BarcodeScanner barcodeScanner;
    /**
     * Process-wide instance, created on the first getInstance call and returned by every later
     * one.
     */
    public static MultiAdapter instance;

    /**
     * Stores the pair as given and does no setup, so the caller chooses a target that matches the
     * methods it will call.
     */
    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiAdapter(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 with AccountStorage as target. After init, the stored default sign-in account name is
     * used to build the key of its stored options JSON, which is handed to GoogleSignInOptions.b.
     * The returned value is not kept, and a JSONException is swallowed so a malformed stored value
     * does not stop construction.
     */
    public MultiAdapter(Context context) {
        this.kind = 0;
        AccountStorage appStateStorage = AccountStorage.getInstance(context);
        this.target = appStateStorage;
        appStateStorage.init();
        String defaultAccount = appStateStorage.getString("defaultGoogleSignInAccount");
        // TextUtils.isEmpty is true for both null and "", so either one skips the options lookup.
        if (!TextUtils.isEmpty(defaultAccount)) {
            String stored = AccountStorage.buildKey("googleSignInOptions", defaultAccount);
            String jsonOptions = appStateStorage.getString(stored);
            if (jsonOptions != null) {
                try {
                    GoogleSignInOptions.b(jsonOptions);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Kind 28, with an AtomicInteger counter that starts at 0 as target.
     */
    public MultiAdapter(Settings cacheBlock) {
        this.kind = 28;
        this.target = new AtomicInteger(0);
    }

    public MultiAdapter() {
        this.kind = 14;
        this.target = new HashMap<>();
    }

    /**
     * Kind 29: the camera goes into a DeviceCompat holder with no pending entry, and that holder
     * becomes the target.
     */
    public MultiAdapter(CameraDevice camera) {
        this.kind = 29;
        // Called only for its effect: it throws NullPointerException before any wrapper is built
        // when camera is null.
        camera.getClass();
        DeviceHolder wrapper = new DeviceCompat();
        camera.getClass();
        wrapper.device = camera;
        wrapper.pending = null;
        this.target = wrapper;
    }

    public MultiAdapter(EditText view) {
        this.kind = 2;
        this.target = new EditTextHelper(view);
    }

    /**
     * Kind 5: a pool with no core threads and no upper bound. A SynchronousQueue holds no tasks,
     * so each execute either hands off to an idle thread or starts a new one. Threads idle for 60
     * seconds end.
     */
    public MultiAdapter(PoolThreadFactory threadFactory) {
        this.kind = 5;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * The class lock makes the null check and the assignment one step, so concurrent first calls
     * create a single instance. The application context is used so the stored instance holds no
     * shorter-lived context.
     */
    public static synchronized MultiAdapter getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        MultiAdapter result;
        synchronized (MultiAdapter.class) {
            result = instance;
            if (result == null) {
                result = new MultiAdapter(appContext);
                instance = result;
            }
        }
        return result;
    }

    @Override
    public final void onSurfaceRequested(OutputRequest request) {
        // When this check fails, the request is posted to the view's main executor wrapped in a
        // kind-13 TaskRunnable, which holds this instance and the request, and handling stops
        // here.
        if (!android.support.v4.media.session.a_2.b()) {
            PreviewView view = (PreviewView) this.target;
            view.getContext().getMainExecutor().execute(new TaskRunnable(this, 13, request));
            return;
        }
        AppLog.debug("PreviewView", "Surface requested by Preview.");
        CameraHandle surface = request.camera;
        PreviewView view = (PreviewView) this.target;
        view.V = surface.getInfo();
        CropTracker cropTracker = ((PreviewView) this.target).U;
        Rect cropRect = surface.getControl().getSensorRect();
        cropTracker.getClass();
        new Rational(cropRect.width(), cropRect.height());
        // The new sensor rectangle is stored under the tracker's own monitor, so other threads
        // that lock it see the whole update.
        synchronized (cropTracker) {
            cropTracker.cropRect = cropRect;
        }
        // Registers a kind-6 CallbackAdapter holding the camera and request, run on the view's
        // main executor.
        request.addListener(((PreviewView) this.target).getContext().getMainExecutor(), new CallbackAdapter(this, surface, request, 6));
        PreviewOutput previousWrapper = view.O_3;
        TransformMode transformType = view.b;
        // The current output is kept only when it is an InputSource and PreviewView.b is false for
        // this request and transform mode. For example, an InputSource with b false is reused,
        // while any other output or a true b builds a new one.
        boolean sameTransform = previousWrapper instanceof InputSource && !PreviewView.b(request, transformType);
        // Replace the output implementation unless the current one still fits the request.
        if (!sameTransform) {
            boolean selfTransform = PreviewView.b(request, view.b);
            PreviewOutput newWrapper;
            // A true PreviewView.b picks a DeferredSource, attached and with an empty
            // pending-frame reference. Otherwise a plain InputSource is used.
            if (selfTransform) {
                DeferredSource deferred = new DeferredSource(view, view.Q_3);
                deferred.detached = false;
                deferred.pendingFrame = new AtomicReference<>();
                newWrapper = deferred;
            } else {
                newWrapper = new InputSource(view, view.Q_3);
            }
            view.O_3 = newWrapper;
        }
        Context context = view.getContext();
        // The observer is stored in the view and subscribed to camera state before the output
        // starts, so it is in place when start runs.
        StateObserver delegate = new StateObserver(surface.getInfo(), view.S, view.O_3);
        view.T.set(delegate);
        surface.getState().addObserver(context.getMainExecutor(), delegate);
        // Starts the output chosen above for this request, with a kind-7 CallbackAdapter holding
        // the observer and camera.
        view.O_3.start(request, new CallbackAdapter(this, delegate, surface, 7));
        // indexOfChild returns -1 only when the child is not yet attached, so repeated requests
        // never add it a second time.
        if (view.indexOfChild(view.P) == -1) {
            view.addView(view.P);
        }
    }

    @Override
    public final void accept(Object client, Object callback) {
        com.google.android.gms.common.internal.a_2 conn = (AuthClient) client;
        TaskSource resultCallback = (TaskSource) callback;
        StatusCallbackStub statusCallback = new StatusCallbackStub(1, resultCallback);
        BinderProxy service = (AuthServiceProxy) conn.q();
        AuthRequest resolveInfo = (AuthRequest) this.target;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int loaded = ParcelHelper.marker;
        data.writeStrongBinder(statusCallback);
        ParcelHelper.writeParcelable(data, resolveInfo);
        data.writeStrongBinder(null);
        service.send(data, 2);
    }

    @Override
    public final void deliver(Object result) {
        // Kind 3 ignores the Void result and completes the task of the TaskWrapper target's
        // source. Every other kind passes the result unchanged to the target observer.
        switch (this.kind) {
            case 3:
                Void ignored = (Void) result;
                TaskWrapper wrapper = (TaskWrapper) this.target;
                ((TaskSource) wrapper.source).task.complete();
                break;
            default:
                ((ResultObserver) this.target).deliver(result);
                break;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e buildContentFetcher(Uri uri) {
        // A new fetcher is built for each uri, reading through the ContentResolver held as target.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final void forward(Disposable disposable) {
        ((ResultObserver) this.target).forward(disposable);
    }

    @Override
    public final void consume(Object value) {
        ((ValueConsumer) this.target).accept(value);
    }

    public final void flush() {
        ((ItemActionListener) this.target).adapter.S();
    }

    /**
     * Builds a new Component from the config and registry held by the ComponentDeps target.
     * Nothing is cached, so each call returns a fresh instance.
     */
    @Override
    public final Object create() {
        ComponentDeps factory = (ComponentDeps) this.target;
        return new Component((ComponentConfig) factory.config, (Registry) factory.registry);
    }

    @Override
    public final int getFormat() {
        return ((BarcodeRecord) this.target).format;
    }

    @Override
    public final com.bumptech.glide.load.data.e buildAssetFetcher(AssetManager manager, String path) {
        // Reads only its arguments and not the target, so any kind can serve asset fetchers.
        return new com.bumptech.glide.load.data.k_2(manager, path, 0);
    }

    @Override
    public final ModelLoader buildLoader(ActionListener provider) {
        // Kind 22 loads from the AssetManager target and passes this instance as its fetcher
        // factory. Kind 23 loads from the Resources target and delegates to the provider's
        // Uri-to-InputStream loader. Any other kind returns a ContentLoader backed by this
        // instance.
        switch (this.kind) {
            case 22:
                return new ResourceLoader((AssetManager) this.target, 0, this);
            case 23:
                return new ResourceLoader((Resources) this.target, provider.build(Uri.class, InputStream.class));
            default:
                return new ContentLoader(this);
        }
    }

    public final void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(index);
        // getChildAt returns null for an index with no child. The clean-up is then skipped, but
        // removeViewAt still runs.
        if (child != null) {
            RecyclerView.I(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public final void onLocationResult(Object client) {
        LocationListener locationClient = (LocationListener) client;
        LocationResult result = (LocationResult) this.target;
        LocationListener wrapper = locationClient;
        wrapper.getClass();
        if (result != null) {
            List locations = result.b;
            if (!locations.isEmpty()) {
                int count = locations.size();
                Location latest = count == 0 ? null : (Location) locations.get(count - 1);
                ((androidx.lifecycle.D_2) wrapper.owner.liveLocation).k(latest);
            }
        }
    }

    /**
     * Holds both this instance's monitor and the storage's lock while every stored preference is
     * cleared. apply() commits the change in memory and writes to disk in the background.
     */
    public final synchronized void clearStorage() {
        AccountStorage storage = (AccountStorage) this.target;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Kind 1 only logs the error. Every other kind turns the error into a Boolean.FALSE
        // delivered to the target observer, so the error itself is not passed on.
        switch (this.kind) {
            case 1:
                AppLog.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
                break;
            default:
                ((ResultObserver) this.target).deliver(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onFailure(HttpCall call, Throwable t) {
        InterventoPositionViewModel viewModel = (InterventoPositionViewModel) this.target;
        // A transport failure still marks the operation as completed, so observers finish the same
        // way as after a response.
        viewModel.completed.l(Boolean.TRUE);
    }

    /**
     * Attachments are removed and the message posted only when deleteTicket returns true; a
     * successful call sets completion either way. ticketId must parse as an int, or parseInt
     * throws NumberFormatException.
     */
    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        InterventoPositionViewModel viewModel = (InterventoPositionViewModel) this.target;
        HttpResponse httpResponse = response;
        if (httpResponse.raw.isSuccessful()) {
            boolean deleted = viewModel.repository.deleteTicket(viewModel.ticketId);
            if (deleted) {
                // The attachments use the ticket id parsed to an int, while deleteTicket takes it
                // as a string.
                viewModel.repository.deleteAllTicketAttachments(7, Integer.parseInt(viewModel.ticketId));
                viewModel.message.l(R.string.item_addedd_to_database);
            }
            viewModel.completed.l(Boolean.TRUE);
        } else {
            // A non-success status leaves storage untouched and only signals completion.
            viewModel.completed.l(Boolean.TRUE);
        }
    }

    @Override
    public final Rect computeBounds() {
        BarcodeRecord item = (BarcodeRecord) this.target;
        if (item.points != null) {
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int i = 0; i < item.points.length; i++) {
                Point point = item.points[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public final String getText() {
        return ((BarcodeRecord) this.target).text;
    }

    @Override
    public final int getCount() {
        return ((BarcodeRecord) this.target).count;
    }

    @Override
    public final Point[] getPoints() {
        return ((BarcodeRecord) this.target).points;
    }

    @Override
    public final void analyzeImage(AnalyzedFrame imageProxy) {
        Image mediaImage = imageProxy.source.getImage();
        if (mediaImage != null) {
            int rotation = imageProxy.info.getRotationDegrees();
            InputFrame inputImage = InputFrame.fromImage(mediaImage, rotation);
            // Scanner options are built with value 0, and the scanner is created only when the
            // field is still null.
            if (barcodeScanner == null) barcodeScanner = BarcodeScannerProvider.create(new ScannerOptions(0));
            ResultTask task = barcodeScanner.process(inputImage);
            FragmentCallback callback = new FragmentCallback(6, this);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
            ResourceCloser closer = new ResourceCloser(imageProxy, 1);
            task.addOnCompleteListener(closer);
        } else {
            imageProxy.close();
        }
    }
}
