/*
 * One class serves many unrelated roles by storing a fixed integer kind and two untyped slots,
 * primary and secondary, which each constructor fills with its own pair of objects. Methods cast
 * the slots to the types they expect without checking, so a method works only on an instance whose
 * constructor stored matching types. Roles include reading camera2 CaptureResult values into EXIF
 * attributes and 3A states, relaying network responses and failures to a callback, caching Glide
 * request managers per Lifecycle, and keeping a name-ordered registry of type entries. Only
 * getOrCreateList and findAssignableTypes are synchronized.
 */
package app.binding;

import app.CaptureTags;
import app.DispatchTask;
import app.StateRegistry;

import http.StatusLine;

import app.fragment.FragmentLogger;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureResult;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;

import com.google.android.gms.maps.SupportMapFragment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import resource.ActionListener;

import camera.CameraEntry;

import app.collections.LogHelper;
import app.collections.SessionHandler;

import app.rules.RuleChecks;

import network.Errors;
import network.HttpResponse;

import app.model.TypeEntry;

public final class ResultHolder implements app.CaptureMetadataProvider, futures.ResultSourceProvider, network.CallbackCarrier, network.ResponseCallback {
    /**
     * Set once by every constructor, either as a literal or taken from the caller. After
     * construction, only toString reads it in this class.
     */
    public final int kind;
    /**
     * Its meaning depends on the constructor that ran. Calling a method that expects another type
     * throws ClassCastException at the cast.
     */
    public Object primary;
    /**
     * Paired with primary. In the capture-result methods it must be a CaptureResult, and in the
     * network methods it must be a call object.
     */
    public Object secondary;

    /**
     * Builds a map in primary from each camera id in the set to a CameraEntry. All entries share
     * one ManagerCompat and the one SupportConfig kept in secondary. An empty set leaves the map
     * empty, and a set cannot hold duplicate ids.
     */
    public ResultHolder(Context context, Object obj, LinkedHashSet linkedHashSet) throws state.InitializationException {
        this.kind = 12;
        support.SupportConfig supportConfig = new support.SupportConfig(11);
        this.primary = new HashMap();
        this.secondary = supportConfig;
        compat.ManagerCompat managerCompat;
        // If the caller already has a ManagerCompat, it is reused. Otherwise a new one is built
        // for this context.
        if (obj instanceof compat.ManagerCompat) {
            managerCompat = (compat.ManagerCompat) obj;
        } else {
            imaging.ThreadHelper.ensureInitialized();
            // Devices at API level 30 or above get the Api30 implementation, and all others get
            // the base one.
            managerCompat = new compat.ManagerCompat(Build.VERSION.SDK_INT >= 30 ? new compat.ManagerImplApi30(context, null) : new compat.ManagerImplBase(context, null));
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a set holding anything else fails here with
            // ClassCastException.
            String str = (String) it.next();
            ((HashMap) this.primary).put(str, new CameraEntry(context, str, managerCompat, (support.SupportConfig) this.secondary));
        }
    }

    /**
     * For kind 26, primary holds the quirk looked up in the default registry and secondary holds a
     * corrector built from str. For every other kind, str goes into primary and secondary is null.
     */
    public ResultHolder(String str, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.primary = (ExtraSupportedOutputSizeQuirk) quirks.QuirkRegistry.DEFAULT.get(ExtraSupportedOutputSizeQuirk.class);
                this.secondary = new workaround.OutputSizeCorrector(str);
                return;
            default:
                this.secondary = null;
                this.primary = str;
                return;
        }
    }

    /**
     * General form: the caller chooses kind and both slots, so the caller must store the types
     * that the methods it later calls will cast to.
     */
    public ResultHolder(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 16: secondary holds an AtomicLong that starts at -1, and primary holds a
     * TelemetryClient configured with the "mlkit:vision" logging options.
     */
    public ResultHolder(Context context) {
        this.kind = 16;
        this.secondary = new AtomicLong(-1L);
        common.LoggingOptions loggingOptions = new common.LoggingOptions("mlkit:vision");
        this.primary = new telemetry.TelemetryClient(context, telemetry.TelemetryClient.API, loggingOptions, api.ApiSettings.DEFAULT);
    }

    /**
     * Stores the callback in primary and the call in secondary. notifyFailure and handleResponse
     * need the call to be an HttpCall, and onFailure and onResponse need it to be an ExecutorCall.
     */
    public ResultHolder(network.Call call, network.ResponseCallback responseCallback, int kind) {
        this.kind = kind;
        this.secondary = call;
        this.primary = responseCallback;
    }

    /**
     * Stores the two views in primary and secondary under the kind the caller gives.
     */
    public ResultHolder(ConstraintLayout constraintLayout, View view, View view2, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = view2;
    }

    /**
     * Kind 27 gets an AtomicReference and an empty Container. Kind 28 gets the name list and
     * name-to-entries map that getOrCreateList and findAssignableTypes rely on. Any other kind
     * leaves both slots null.
     */
    public ResultHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.primary = new AtomicReference();
                this.secondary = new collection.Container(0);
                return;
            case 28:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 13: keeps the registry in primary and a new D_2 in secondary. The D_2 is handed a
     * CameraState(5, null) through l before the constructor returns.
     */
    public ResultHolder(StateRegistry stateRegistry) {
        this.kind = 13;
        this.primary = stateRegistry;
        D_2 liveData = new D_2();
        this.secondary = liveData;
        liveData.l(new state.CameraState(5, null));
    }

    public ResultHolder(CameraCaptureSession cameraCaptureSession, SessionHandler sessionHandler) {
        this.kind = 17;
        // Calling getClass dereferences the session, so a null session throws NullPointerException
        // before any field is set.
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = sessionHandler;
    }

    /**
     * Kind 25: primary starts as an empty map from Lifecycle to RequestManager, filled by
     * getOrCreateRequestManager. secondary keeps the factory.
     */
    public ResultHolder(factory.ManagerFactory managerFactory) {
        this.kind = 25;
        this.primary = new HashMap();
        this.secondary = managerFactory;
    }

    public ResultHolder(SupportMapFragment supportMapFragment, maps.MapFragmentDelegate mapDelegate) {
        this.kind = 29;
        this.secondary = mapDelegate;
        // Rejects a null fragment after the delegate has already been stored. transact later uses
        // that delegate.
        common.Preconditions.checkNotNull(supportMapFragment);
        this.primary = supportMapFragment;
    }

    /**
     * Kind 20: primary holds the helper that cancelPending reads, and secondary holds a new
     * LiveDataStore. RuleChecks.verify runs only after both slots are set.
     */
    public ResultHolder(MultiTypeHelper multiTypeHelper) {
        this.kind = 20;
        this.secondary = new LiveDataStore();
        this.primary = multiTypeHelper;
        RuleChecks.verify();
    }

    /**
     * Kind 11: only secondary is used, and primary stays null.
     */
    public ResultHolder(camera.SessionController sessionController) {
        this.kind = 11;
        this.secondary = sessionController;
        this.primary = null;
    }

    /**
     * Static and independent of the slots. Decodes the source with a HeaderListener built from the
     * requested width, height and options. Only an AnimatedImageDrawable is accepted, and it is
     * wrapped as ActionListener(2, drawable). Any other drawable type makes the method throw
     * IOException, with the drawable in the message.
     */
    public static ActionListener decodeAnimated(ImageDecoder.Source source, int width, int height, options.Options decodeOptions) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new decoder.HeaderListener(width, height, decodeOptions));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new ActionListener(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    @Override
    public void populateMetadata(imaging.ExifBuilder exifBuilder) {
        CaptureResult captureResult = (CaptureResult) this.secondary;
        // Runs the interface's default population first, then adds attributes read from the
        // capture result. A key that is absent (null) is skipped and does not stop the later keys.
        app.CaptureMetadataProvider.super.populateMetadata(exifBuilder);
        // The same attribute list is passed to every setAttribute call below.
        ArrayList arrayList = exifBuilder.attributes;
        // Reading JPEG_ORIENTATION can throw BufferUnderflowException. That failure is logged and
        // only the orientation is lost; the remaining attributes are still written.
        try {
            Integer num = (Integer) captureResult.get(CaptureResult.JPEG_ORIENTATION);
            if (num != null) {
                exifBuilder.setOrientation(num);
            }
        } catch (BufferUnderflowException unused) {
            LogHelper.error("C2CameraCaptureResult", "Failed to get JPEG orientation.");
        }
        Long l = (Long) captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (l != null) {
            // Converts nanoseconds to seconds as a double. For example, 10,000,000 ns divided by
            // 1,000,000,000 gives "0.01".
            exifBuilder.setAttribute("ExposureTime", String.valueOf(l.longValue() / ((double) TimeUnit.SECONDS.toNanos(1L))), arrayList);
        }
        Float aperture = (Float) captureResult.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            // Written as the float's decimal string; for example, 1.8f becomes "1.8".
            exifBuilder.setAttribute("FNumber", String.valueOf(aperture.floatValue()), arrayList);
        }
        Integer sensitivity = (Integer) captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            Integer boost = (Integer) captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            if (boost != null) {
                // the boost is given in percent
                sensitivity = Integer.valueOf((int) (sensitivity.intValue() * (boost.intValue() / 100.0f)));
            }
            exifBuilder.setAttribute("SensitivityType", String.valueOf(3), arrayList);
            // SensitivityType is always "3" whenever a sensitivity exists. The value is capped at
            // 65535, so a boosted 80000 is written as "65535".
            exifBuilder.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, sensitivity.intValue())), arrayList);
        }
        Float focalLength = (Float) captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Written as a rational over 1000. For example, 4.5 mm gives 4500, so the value is
            // "4500/1000"; any digits beyond three decimals are truncated by the long cast.
            exifBuilder.setAttribute("FocalLength", String.valueOf((long) (focalLength.floatValue() * 1000.0f)) + "/1000", arrayList);
        }
        Integer awbMode = (Integer) captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // An AWB mode of 0 passes 2 to ordinalOf, and any other mode passes 1.
            int whiteBalance = camera.QueryConcat.ordinalOf(awbMode.intValue() == 0 ? 2 : 1);
            // A result of 0 writes "0" and a result of 1 writes "1". Any other result passes a
            // null value.
            exifBuilder.setAttribute("WhiteBalance", whiteBalance != 0 ? whiteBalance != 1 ? null : String.valueOf(1) : String.valueOf(0), arrayList);
        }
    }

    @Override
    public void releaseSurfaces(Object obj) {
        ((Surface) this.primary).release();
        ((SurfaceTexture) this.secondary).release();
    }

    @Override
    public CaptureTags getSource() {
        return (CaptureTags) this.primary;
    }

    @Override
    public long getTimestamp() {
        // Returns -1 when the result carries no SENSOR_TIMESTAMP, so callers must treat -1 as "no
        // timestamp".
        Long l = (Long) ((CaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            return -1L;
        }
        return l.longValue();
    }

    @Override
    public app.AeState getAeState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (num == null) {
            return app.AeState.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return app.AeState.INACTIVE;
            case 1:
            case 5:
                return app.AeState.SEARCHING;
            case 2:
                return app.AeState.CONVERGED;
            case 3:
                return app.AeState.LOCKED;
            case 4:
                return app.AeState.FLASH_REQUIRED;
            default:
                LogHelper.debug("C2CameraCaptureResult", "Undefined ae state: " + num);
                return app.AeState.UNKNOWN;
        }
    }

    @Override
    public app.AwbState getAwbState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (num == null) {
            return app.AwbState.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return app.AwbState.INACTIVE;
            case 1:
                return app.AwbState.METERING;
            case 2:
                return app.AwbState.CONVERGED;
            case 3:
                return app.AwbState.LOCKED;
            default:
                LogHelper.debug("C2CameraCaptureResult", "Undefined awb state: " + num);
                return app.AwbState.UNKNOWN;
        }
    }

    @Override
    public Type getType() {
        return (Type) this.primary;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "Bounds{lower=" + ((graphics.InsetValues) this.primary) + " upper=" + ((graphics.InsetValues) this.secondary) + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public Object wrapCallback(network.HttpCall httpCall) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return httpCall;
        }
        return new network.ExecutorCall(executor, httpCall);
    }

    @Override
    public int getFlashState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.FLASH_STATE);
        if (num == null) {
            return 1;
        }
        switch (num.intValue()) {
            case 0:
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
            case 4:
                return 4;
            default:
                LogHelper.debug("C2CameraCaptureResult", "Undefined flash state: " + num);
                return 1;
        }
    }

    /**
     * Reports the throwable to the callback in primary, using the call in secondary. Anything the
     * callback throws is passed to throwIfFatal and otherwise only printed, so it never reaches
     * the caller.
     */
    public void notifyFailure(Throwable th) {
        try {
            ((network.ResponseCallback) this.primary).onFailure((network.HttpCall) this.secondary, th);
        } catch (Throwable callbackError) {
            Errors.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) this.secondary;
    }

    @Override
    public app.AfState getAfState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (num == null) {
            return app.AfState.UNKNOWN;
        }
        switch (num.intValue()) {
            case 0:
                return app.AfState.INACTIVE;
            case 1:
            case 3:
                return app.AfState.SCANNING;
            case 2:
                return app.AfState.PASSIVE_FOCUSED;
            case 4:
                return app.AfState.LOCKED_FOCUSED;
            case 5:
                return app.AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return app.AfState.PASSIVE_NOT_FOCUSED;
            default:
                LogHelper.debug("C2CameraCaptureResult", "Undefined af state: " + num);
                return app.AfState.UNKNOWN;
        }
    }

    /**
     * Sets the helper's tertiary flag to true, then cancels its ScheduledFuture, interrupting it
     * if it is running. primary is cleared afterwards, so a second call finds null and does
     * nothing.
     */
    public void cancelPending() {
        MultiTypeHelper multiTypeHelper = (MultiTypeHelper) this.primary;
        if (multiTypeHelper != null) {
            ((AtomicBoolean) multiTypeHelper.tertiary).set(true);
            ((ScheduledFuture) multiTypeHelper.secondary).cancel(true);
        }
        this.primary = null;
    }

    /**
     * Returns 1 when the mode is missing or unlisted, 2 for modes 0 and 5, 3 for modes 1 and 2,
     * and 4 for modes 3 and 4.
     */
    public int getAfMode() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_MODE);
        if (num == null) {
            return 1;
        }
        switch (num.intValue()) {
            case 0:
            case 5:
                return 2;
            case 1:
            case 2:
                return 3;
            case 3:
            case 4:
                return 4;
            default:
                LogHelper.debug("C2CameraCaptureResult", "Undefined af mode: " + num);
                return 1;
        }
    }

    @Override
    public void onFailure(network.Call call, Throwable th) {
        ((network.ExecutorCall) this.secondary).callbackExecutor.execute(new DispatchTask(this, (network.ResponseCallback) this.primary, th, 13));
    }

    @Override
    public void onResponse(network.Call call, HttpResponse httpResponse) {
        ((network.ExecutorCall) this.secondary).callbackExecutor.execute(new DispatchTask(this, (network.ResponseCallback) this.primary, httpResponse, 12));
    }

    /**
     * Treats secondary as a binder proxy. It wraps the callback in a MapEventStub, writes that
     * stub as a binder into a parcel obtained from the proxy, and sends it with transaction code
     * 12.
     */
    public void transact(app.maps.MapReadyCallback mapReadyCallback) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            binder.BaseProxy proxy = (maps.MapFragmentDelegate) this.secondary;
            app.maps.MapEventStub mapEventStub = new app.maps.MapEventStub(mapReadyCallback);
            Parcel data = proxy.obtainData();
            parcels.ParcelHelper.writeBinder(data, mapEventStub);
            proxy.transact(data, 12);
        } catch (RemoteException remoteException) {
            // A RemoteException from the transaction is rethrown as the unchecked
            // ResponseException(14, cause).
            throw new app.fragment.ResponseException(14, remoteException);
        }
    }

    @Override
    public void onUnexpectedFailure(Throwable th) {
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
    }

    /**
     * Records str in the ordered name list the first time it is seen; the contains check is a
     * linear scan. The same list object is returned on every later call for that name, so entries
     * the caller adds to it stay in the map.
     */
    public synchronized List getOrCreateList(String str) {
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Must run on the main thread, and the map is unsynchronized, so it relies on that single
     * thread. Returns the cached manager for this Lifecycle when there is one. Otherwise it builds
     * a new manager around a LifecycleWrapper and a NodeAdapter tagged 13, caches it under the
     * lifecycle, and registers a RemovalListener holding this holder and that lifecycle.
     */
    public com.bumptech.glide.RequestManager getOrCreateRequestManager(Context context, com.bumptech.glide.Glide glide, androidx.lifecycle.Lifecycle lifecycle, FragmentLogger fragmentLogger, boolean isParentVisible) {
        util.Threads.assertMainThread();
        util.Threads.assertMainThread();
        HashMap hashMap = (HashMap) this.primary;
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) hashMap.get(lifecycle);
        if (requestManager == null) {
            tracking.LifecycleWrapper lifecycleWrapper = new tracking.LifecycleWrapper(lifecycle);
            factory.ManagerFactory managerFactory = (factory.ManagerFactory) this.secondary;
            tree.NodeAdapter nodeAdapter = new tree.NodeAdapter(this, 13, fragmentLogger);
            // Dereferences the factory in secondary, so a holder built without one throws
            // NullPointerException here, before anything is cached.
            managerFactory.getClass();
            com.bumptech.glide.RequestManager newRequestManager = new com.bumptech.glide.RequestManager(glide, lifecycleWrapper, nodeAdapter, context);
            hashMap.put(lifecycle, newRequestManager);
            lifecycleWrapper.addListener(new tracking.RemovalListener(this, lifecycle));
            // j is called only on a newly built manager whose parent is visible; a cached manager
            // is returned as it is.
            if (isParentVisible) {
                newRequestManager.j();
            }
            return newRequestManager;
        }
        return requestManager;
    }

    /**
     * Walks names in the order getOrCreateList first saw them, then each name's entries in list
     * order. It keeps an entry's valueType when the entry's keyType is cls or a supertype of it,
     * and valueType is targetClass or a subtype. Example: keyType List with cls ArrayList and
     * targetClass Object matches. Repeated value types are added once, and the result is empty
     * when nothing matches.
     */
    public synchronized ArrayList findAssignableTypes(Class cls, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.primary).iterator();
        while (it.hasNext()) {
            List<TypeEntry> list = (List) ((HashMap) this.secondary).get((String) it.next());
            if (list != null) {
                for (TypeEntry typeEntry : list) {
                    if (typeEntry.keyType.isAssignableFrom(cls) && targetClass.isAssignableFrom(typeEntry.valueType)) {
                        if (!arrayList.contains(typeEntry.valueType)) {
                            arrayList.add(typeEntry.valueType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public void handleResponse(StatusLine statusLine) {
        // Two nested try blocks keep the phases apart. A parse failure is reported through
        // notifyFailure, while an exception thrown by onResponse is only printed, so a response is
        // never followed by a failure callback.
        network.HttpCall httpCall = (network.HttpCall) this.secondary;
        try {
            HttpResponse response = httpCall.parseResponse(statusLine);
            try {
                ((network.ResponseCallback) this.primary).onResponse(httpCall, response);
            } catch (Throwable th) {
                Errors.throwIfFatal(th);
                th.printStackTrace();
            }
        } catch (Throwable parseError) {
            Errors.throwIfFatal(parseError);
            notifyFailure(parseError);
        }
    }

    /**
     * Glide's lifecycle request-manager retriever role (u1.i keeps one as d): the request manager for a
     * fragment's context.
     */
    public com.bumptech.glide.l_2 getRequestManager(Context context, com.bumptech.glide.b_2 glide,
            androidx.lifecycle.v_2 lifecycle, E0.S_2 childManager, boolean visible) {
        // Builds a new l_2 from glide and context on every call, with no caching.
        return new com.bumptech.glide.l_2(glide, context);
    }
}
