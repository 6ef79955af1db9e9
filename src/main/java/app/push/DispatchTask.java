/*
 * Groups many small callbacks into one class. Each instance holds two captured objects and an
 * integer kind. The interface method being called, together with kind, decides how those objects
 * are cast and what runs. The work covers camera capture sessions, picture snapshots, renderer and
 * provider start-up, deleting and loading stored events with their metadata, handling sync
 * responses, recording maintenance events and tickets, and resolving runtime info. The two
 * captured fields are final and are the only state. A caller must pair each kind with objects of
 * the types that branch casts to, or a ClassCastException follows.
 */
package app.push;

import camera.CaptureBundle;
import camera.CaptureCoordinator;
import camera.Processor;
import camera.ResultEvent;
import camera.ResultListener;
import camera.Resettable;
import camera.SurfaceClosedException;
import camera.SurfaceRef;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.EventiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.FotoAPP;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.synced.SincronizzazioneAutomatica;
import com.pridevan.sigmanota.SQLLite.synced.MixedTaskDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import interop.FlashControl;
import interop.RecordBuilder;
import interop.Session;
import interop.SyncSession;

import helpers.FutureAdapters;
import helpers.Logs;

import eventstore.MetadataEntry;
import eventstore.SqlEventStore;
import eventstore.StoredEvent;

import veltavan.VeltavanViewModel;
import app.shim.OneShotLiveData;

import host.Event;
import host.Listener;
import host.SurfaceRequestInfo;
import host.ConfigProvider;
import host.Settings;
import host.Registry;
import host.InitTask;

/**
 * One instance serves exactly one callback role. Every switch ends in a default branch, so any
 * kind not listed there runs the default branch's casts.
 */
public final class DispatchTask implements tasks.Mapper, tasks.Forwarder, completer.Starter, Listener, components.TracedTask, futures.Consumer, guard.Reporter, eventstore.Writer, DbHelper.DbTransaction, callbacks.Notifier, ResultListener {
    // selects which of the bundled callbacks this instance performs
    public final int kind;
    /**
     * First captured object; its runtime type depends on kind and on which interface method is
     * called.
     */
    public final Object first;
    /**
     * Second captured object, paired with first; for some kinds it is a list or reference the
     * callback fills in.
     */
    public final Object second;

    /**
     * Builds a kind-2 task; startInitialization then submits GL renderer start-up work to this
     * camera input.
     */
    public DispatchTask(effects.CameraInput cameraInput, ConfigProvider configProvider) {
        this.kind = 2;
        Map map = Collections.EMPTY_MAP;
        this.first = cameraInput;
        this.second = configProvider;
    }

    @Override
    public concurrent.PendingResult apply(Object input) {
        switch (this.kind) {
            case 21: {
                Session session = (Session) this.first;
                Resettable resettable = (Resettable) this.second;
                session.close();
                // The release is issued right after close is requested, without waiting; the
                // caller gets the close future to observe completion.
                resettable.release();
                return session.closeFuture();
            }
            case 23: {
                FlashControl flashControl = (FlashControl) this.first;
                completer.Signal signal = (completer.Signal) this.second;
                // Three seconds becomes 3000 milliseconds, the timeout handed to the resolver
                // along with the flash control's scheduler.
                long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService scheduler = flashControl.scheduler;
                return FutureAdapters.create(new futures.TimeoutResolver(signal, scheduler, timeoutMillis, 0));
            }
            case 7: {
                CaptureCoordinator coordinator = (CaptureCoordinator) this.first;
                ArrayList<CaptureBundle> arrayList = (ArrayList) this.second;
                holders.CallbackHolder callbackHolder = (holders.CallbackHolder) coordinator.callback;
                // Options are read only from the first bundle, so the list must hold at least one
                // bundle.
                Processor qualityOptions = arrayList.get(0).options;
                // Used when retrieve throws IllegalArgumentException because the option is absent;
                // a null returned by retrieve would instead fail the requireNonNull check below.
                Object quality = 100;
                try {
                    quality = qualityOptions.retrieve(CaptureBundle.JPEG_QUALITY);
                } catch (IllegalArgumentException e) {
                    // option missing: keep the default
                }
                Integer qualityValue = (Integer) quality;
                Objects.requireNonNull(qualityValue);
                int intValue = qualityValue;
                Processor rotationOptions = arrayList.get(0).options;
                // Rotation falls back to 0 in the same way quality falls back to 100.
                Object rotation = 0;
                try {
                    rotation = rotationOptions.retrieve(CaptureBundle.ROTATION);
                } catch (IllegalArgumentException e) {
                    // option missing: keep the default
                }
                Integer rotationValue = (Integer) rotation;
                Objects.requireNonNull(rotationValue);
                int intValue2 = rotationValue;
                // A null stage means the pipeline has not been set up yet. Rather than throwing,
                // the method returns a failed result carrying an explanatory exception.
                common.ValueBuilder stage = ((pipeline.CapturePipeline) callbackHolder.target).stage;
                if (stage != null) {
                    effects.CameraInput cameraInput = (effects.CameraInput) stage.primary;
                    // The snapshot task receives the input together with the quality and rotation
                    // resolved above, for example 100 and 0 when neither option was set.
                    return futures.FutureHelpers.nonCancelling(FutureAdapters.create(new effects.SnapshotTask(cameraInput, intValue, intValue2)));
                }
                Exception exc = new Exception("Failed to take picture: pipeline is not ready.");
                return new futures.FailedResult(1, exc);
            }
            default: {
                // Here input is the list of resolved surfaces, index-aligned with the SurfaceRef
                // list captured in second.
                SyncSession syncSession = (SyncSession) this.first;
                ArrayList<SurfaceRef> arrayList2 = (ArrayList) this.second;
                List list = (List) input;
                Logs.debug("SyncCaptureSessionBase", "[" + syncSession + "] getSurface done with results: " + list);
                // An empty list fails the session with IllegalArgumentException before any null
                // check runs.
                if (list.isEmpty()) {
                    IllegalArgumentException exc2 = new IllegalArgumentException("Unable to open capture session without surfaces");
                    return new futures.FailedResult(1, exc2);
                } else if (list.contains(null)) {
                    // indexOf finds the first null only. For results [s0, null, null] it gives 1,
                    // so the SurfaceRef at position 1 is named as closed.
                    int indexOfNull = list.indexOf(null);
                    SurfaceRef surfaceRef = arrayList2.get(indexOfNull);
                    SurfaceClosedException exc3 = new SurfaceClosedException("Surface closed", surfaceRef);
                    return new futures.FailedResult(1, exc3);
                } else {
                    // All surfaces are present, so the same list is returned as an
                    // already-completed result.
                    return futures.FutureHelpers.immediate(list);
                }
            }
        }
    }

    @Override
    public Object runBatch() {
        switch (this.kind) {
            case 8: {
                scheduling.UploadWorker uploadWorker = (scheduling.UploadWorker) this.first;
                Iterable iterable = (Iterable) this.second;
                SqlEventStore eventStore = (SqlEventStore) uploadWorker.guard;
                // With no ids, no statement is compiled or run.
                if (iterable.iterator().hasNext()) {
                    // The id list is turned into a parenthesised IN list and joined straight into
                    // the SQL text.
                    String sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toInClause(iterable);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                scheduling.UploadWorker uploadWorker = (scheduling.UploadWorker) this.first;
                HashMap hashMap = (HashMap) this.second;
                // Each key is a string and each value an Integer count, widened to long before it
                // is recorded under the invalid-payload drop reason.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    eventstore.EventRepository repository = uploadWorker.eventStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((SqlEventStore) repository).recordDropped(count, reasons.DropReason.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    @Override
    public Object startInitialization(completer.Completion completion) {
        switch (this.kind) {
            case 2: {
                effects.CameraInput cameraInput = (effects.CameraInput) this.first;
                ConfigProvider configProvider = (ConfigProvider) this.second;
                Map map = Collections.EMPTY_MAP;
                // The renderer start-up runnable carries the completion. The second runnable,
                // built with code 2, is passed alongside it to submit.
                cameraInput.submit(new camera.TaskRunnable(cameraInput, configProvider, completion), new scheduling.SimpleRunnable(2));
                return "Init GlRenderer";
            }
            case 5: {
                render.EffectRenderer effectRenderer = (render.EffectRenderer) this.first;
                ConfigProvider configProvider2 = (ConfigProvider) this.second;
                Map map = Collections.EMPTY_MAP;
                effectRenderer.submit(new camera.TaskRunnable(effectRenderer, configProvider2, completion), new scheduling.SimpleRunnable(2));
                return "Init GlRenderer";
            }
            case 10: {
                provider.LifecycleProvider lifecycleProvider = (provider.LifecycleProvider) this.first;
                Registry registry = (Registry) this.second;
                Object lock = lifecycleProvider.lock;
                // Holding the provider's lock makes building the future chain and attaching its
                // listener one step with respect to other code locking the same object.
                synchronized (lock) {
                    // The chain starts from an already-completed null result. The transform then
                    // runs the init function bound to the registry.
                    futures.ChainedResult chain = futures.ChainedResult.from(futures.FailedResult.NULL_RESULT);
                    provider.InitFunction initFunction = new provider.InitFunction(1, registry);
                    holders.CallbackHolder callbackHolder = new holders.CallbackHolder(18, initFunction);
                    common.SerialExecutor executor = com.bumptech.glide.d_2.a();
                    futures.ChainedResult initialized = futures.FutureHelpers.transform(chain, callbackHolder, executor);
                    camera.CallbackBridge bridge = new camera.CallbackBridge(completion, 17, registry);
                    common.SerialExecutor listenerExecutor = com.bumptech.glide.d_2.a();
                    // Once initialization finishes, its outcome goes to the bridge, which holds
                    // the completion and the registry.
                    initialized.addListener(new futures.ListenerRunnable(initialized, 0, bridge), listenerExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 12: {
                camera.CaptureCallbackHost callbackHost = (camera.CaptureCallbackHost) this.first;
                ArrayList<preview.ResultCallback> arrayList = (ArrayList) this.second;
                // The callback wraps the completion, so a later capture result can complete it.
                preview.ResultCallback resultCallback = new preview.ResultCallback(completion, callbackHost);
                // Each callback is also kept in the caller-supplied list before being registered
                // with the host.
                arrayList.add(resultCallback);
                callbackHost.addCaptureCallback(com.bumptech.glide.d_2.a(), resultCallback);
                return "waitForCaptureResult";
            }
            case 13: {
                preview.TexturePresenter presenter = (preview.TexturePresenter) this.first;
                Surface surface = (Surface) this.second;
                Logs.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to the presenter's current request. The consumer built with the
                // completion receives the request's answer.
                presenter.request.provideSurface(surface, com.bumptech.glide.d_2.a(), new effects.ResultConsumer(2, completion));
                return "provideSurface[request=" + presenter.request + " surface=" + surface + "]";
            }
            case 22: {
                FlashControl flashControl = (FlashControl) this.first;
                AtomicReference reference = (AtomicReference) this.second;
                Executor mainExecutor = com.bumptech.glide.d_2.d();
                // Flash start is posted as a runnable that carries the flash control, the shared
                // reference and the completion.
                mainExecutor.execute(new camera.TaskRunnable(flashControl, reference, completion, 11));
                return "OnScreenFlashStart";
            }
            case 26: {
                Registry controller = (Registry) this.first;
                Context context = (Context) this.second;
                Executor executor = controller.executor;
                // The timestamp is taken when the work is scheduled, not when it runs, and passed
                // to the init task with the context and executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(controller, context, executor, 1, completion, elapsedRealtime));
                return "CameraX initInternal";
            }
            default: {
                SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) this.first;
                AtomicReference<completer.Completion> atomicReference = (AtomicReference) this.second;
                // The completion is only stored here. Whoever later reads the reference is
                // responsible for completing it.
                atomicReference.set(completion);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
        }
    }

    /**
     * Builds a kind-5 task; startInitialization then submits renderer start-up work to this effect
     * renderer.
     */
    public DispatchTask(render.EffectRenderer effectRenderer, ConfigProvider configProvider) {
        this.kind = 5;
        Map map = Collections.EMPTY_MAP;
        this.first = effectRenderer;
        this.second = configProvider;
    }

    /**
     * Builds a kind-12 task. The callback host becomes first and the list that collects result
     * callbacks becomes second.
     */
    public DispatchTask(preview.CaptureOwner owner, camera.CaptureCallbackHost callbackHost, ArrayList arrayList) {
        this.kind = 12;
        this.first = callbackHost;
        this.second = arrayList;
    }

    /**
     * General constructor; the kind must match the runtime types of first and second.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean execute() {
        VeltavanViewModel viewModel = (VeltavanViewModel) this.first;
        String paramName = (String) this.second;
        Integer ticketErrorMessage = 2131820711;
        OneShotLiveData messages = viewModel.errorTobeDisplayed;
        DbHelper dbHelper = viewModel.dbHelper;
        // Besides returning the id, this also stores it in the view model's itemId.
        String idPdr = viewModel.itemId = dbHelper.selectIdPdrContenitore(viewModel.containerId);
        ArrayList<String> electronicsIds = new ArrayList<>();
        String idElettronica = viewModel.elementId;
        // A selected element id limits the work to that one unit; otherwise all units found for
        // the container are used.
        if (idElettronica != null) {
            electronicsIds.add(idElettronica);
        } else {
            Map<String, List<String>> horusIds = dbHelper.selectAllDordeMexDelContenitore(viewModel.containerId);
            // If the lookup gives no map, or no list under that key, the method returns false
            // without posting a message.
            if (horusIds == null || horusIds.get("idElettronica") == null) {
                return false;
            }
            electronicsIds.addAll(horusIds.get("idElettronica"));
        }

        // One timestamp is shared by every event inserted in this call; the unit's index (0, 1, ...)
        // as object id keeps their IDs apart.
        long time = new Date().getTime();
        int count = electronicsIds.size();
        int i = 0;
        // i is incremented before the insert, so String.valueOf(i - 1) is the zero-based position:
        // "0" for the first unit, "1" for the second.
        while (i < count) {
            String electronicsId = electronicsIds.get(i);
            i++;
            String idContenitore = viewModel.containerId;
            String operator = (String) viewModel.noteLive.d();
            // A null operator value is stored as an empty string.
            if (operator == null) {
                operator = "";
            }
            // The location value must be set, because its latitude and longitude are read for
            // every insert.
            Location location = (Location) viewModel.locationLive.d();
            boolean inserted = viewModel.dbHelper.insertEventoManutenzione(time, "10", "1", operator,
                    String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), idPdr, idContenitore,
                    electronicsId, paramName, "15", String.valueOf(i - 1), null, null);
            if (inserted) {
                Log.d("GiroATappetoFragmentViewModel", "Inserimento evento manutenzione riuscito!");
            } else {
                Log.d("GiroATappetoFragmentViewModel", "Inserimento evento manutenzione non riuscito!");
            }
            // The first failed insert posts a message and stops the loop. Events already inserted
            // in earlier iterations are not removed here.
            if (!inserted) {
                messages.dispatched(2131820624);
                return false;
            }
        }

        String idCliente = dbHelper.selectIdClienteUtenteFromIdContenitore(viewModel.containerId);
        // Ticket handling applies only to clients with Sws; for any other client, success ends the
        // method here.
        if (!dbHelper.clienteHasSws(idCliente)) {
            return true;
        }
        int swsBasestationId = dbHelper.getSwsBasestationId(idCliente);
        String idPeriodicTicket = dbHelper.selectIdPeriodicTicketOfBinCode(viewModel.containerCode);
        // No periodic ticket for this container code leads to creating a new self ticket; an
        // existing one is closed instead.
        if (idPeriodicTicket == null) {
            String binCode = viewModel.containerCode;
            // nextInt(9999) yields a ticket number from 0 to 9998.
            int ticketNumber = new Random().nextInt(9999);
            int size = electronicsIds.size();
            // The description starts with the unit count and adds one "10@1|" per unit. Two units
            // give "2|10@1|10@1|", and the total time is twice the per-unit maintenance time.
            StringBuilder builder = new StringBuilder(size + "|");
            int maintenanceTime = dbHelper.selectTempoManutenzioneFromIdTipoAndIdSottotipo(10, 1);
            int totalTime = 0;
            for (int j = 0; j < size; j++) {
                totalTime += maintenanceTime;
                builder.append("10@1|");
            }
            // Only the first unit's code goes on the ticket.
            String codElettronica = dbHelper.selectCodElettronicaFromidElettronica(electronicsIds.get(0));
            int groupId = dbHelper.selectIdGruppoDiAppartenenza(String.valueOf(swsBasestationId));
            boolean ticketCreated;
            // A group id of -1 skips the insert but still counts as success, so the method returns
            // true with no ticket created.
            if (groupId == -1) {
                Log.d("GiroATappetoFragmentViewModel", "Impossibile creare un ticket per il gruppo con id -1!");
                ticketCreated = true;
            } else {
                ticketCreated = viewModel.dbHelper.insertSelfTicket(ticketNumber, "appNota", "5@1", swsBasestationId, totalTime,
                        binCode, 5, 1, groupId, builder.toString(), codElettronica, totalTime, 1);
                if (ticketCreated) {
                    Log.d("GiroATappetoFragmentViewModel", "Inserimento ticket " + ticketNumber + " riuscito!");
                } else {
                    Log.d("GiroATappetoFragmentViewModel", "Inserimento ticket " + ticketNumber + " non riuscito!");
                }
            }
            if (!ticketCreated) {
                messages.dispatched(ticketErrorMessage);
                return false;
            }
            return true;
        }
        // The outcome of closing the ticket becomes the method's result; either way a log line or
        // a message is produced.
        boolean closed = dbHelper.closePeriodicTicket(idPeriodicTicket);
        if (closed) {
            camera.ErrorFactory.logJoined("Update ticket ", idPeriodicTicket, " riuscito!", "GiroATappetoFragmentViewModel");
        } else {
            messages.dispatched(z0_2.f("Update ticket ", idPeriodicTicket, " non riuscito!", "GiroATappetoFragmentViewModel", 2131820750));
        }
        return closed;
    }

    @Override
    public Object applyWithDatabase(Object input) {
        switch (this.kind) {
            case 11: {
                SqlEventStore eventStore = (SqlEventStore) this.first;
                transport.Channel channel = (transport.Channel) this.second;
                SQLiteDatabase database = (SQLiteDatabase) input;
                eventstore.StoreConfig config = eventStore.config;
                // The channel's own urgency is loaded first, up to the batch size. Other urgencies
                // then fill what is left: with a batch size of 100 and 70 events found, the next
                // urgency is asked for 30.
                ArrayList<StoredEvent> events = eventStore.loadEvents(database, channel, config.loadBatchSize);
                for (priority.Urgency urgency : priority.Urgency.values()) {
                    if (urgency != channel.urgency) {
                        int remaining = config.loadBatchSize - events.size();
                        // Once the batch is full, the remaining urgencies are not queried.
                        if (remaining <= 0) {
                            break;
                        }
                        // The derived channel copies backend and extras and changes only the
                        // urgency.
                        common.ValueBuilder channelBuilder = transport.Channel.builder();
                        channelBuilder.setBackend(channel.backendName);
                        if (urgency == null) {
                            throw new NullPointerException("Null priority");
                        }
                        channelBuilder.urgency = urgency;
                        channelBuilder.extras = channel.extras;
                        events.addAll(eventStore.loadEvents(database, channelBuilder.build(), remaining));
                    }
                }
                HashMap<Long, Set<MetadataEntry>> metadataByEvent = new HashMap<>();
                // Builds one filter covering every loaded id, such as "event_id IN (4,7,9)". The
                // comma is left out after the last id.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(events.get(i).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // A single query fetches metadata for the whole batch instead of one query per
                // event.
                Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // Rows are grouped into a set per event id; the set for an id is created
                        // on its first row.
                        Set<MetadataEntry> entries = metadataByEvent.get(eventId);
                        if (entries == null) {
                            entries = new HashSet<>();
                            metadataByEvent.put(eventId, entries);
                        }
                        entries.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    query.close();
                }
                ListIterator<StoredEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent next = listIterator.next();
                    long eventId = next.id;
                    // Events without metadata rows stay in the list unchanged.
                    if (!metadataByEvent.containsKey(eventId)) {
                        continue;
                    }
                    RecordBuilder recordBuilder = next.record.toBuilder();
                    for (MetadataEntry entry : metadataByEvent.get(eventId)) {
                        recordBuilder.addMetadata(entry.name, entry.value);
                    }
                    // The event is replaced in place with one that keeps its id and channel but
                    // whose record now includes the metadata.
                    listIterator.set(new StoredEvent(eventId, next.channel, recordBuilder.build()));
                }
                return events;
            }
            case 15:
                // Each sync case hands the sync instance, its table object and the HTTP response
                // to a static handler and returns that handler's result.
                return SincronizzazioneAutomatica.onBocchetteResponse((SincronizzazioneAutomatica) this.first, (Bocchette) this.second, (http.HttpResponse) input);
            case 16:
                return SincronizzazioneAutomatica.onContenitoriResponse((SincronizzazioneAutomatica) this.first, (Contenitori) this.second, (http.HttpResponse) input);
            case 17:
                return SincronizzazioneAutomatica.onElettronicheResponse((SincronizzazioneAutomatica) this.first, (Elettroniche) this.second, (http.HttpResponse) input);
            case 18:
                return SincronizzazioneAutomatica.onEventiManutenzioneResponse((SincronizzazioneAutomatica) this.first, (EventiManutenzione) this.second, (http.HttpResponse) input);
            case 19:
                return SincronizzazioneAutomatica.onPuntiDiRaccoltaResponse((SincronizzazioneAutomatica) this.first, (PuntiDiRaccolta) this.second, (http.HttpResponse) input);
            default:
                return SincronizzazioneAutomatica.onFotoResponse((SincronizzazioneAutomatica) this.first, (FotoAPP) this.second, (http.HttpResponse) input);
        }
    }

    @Override
    public void forwardResult(ResultEvent resultEvent) {
        switch (this.kind) {
            case 27: {
                Event event = (Event) this.first;
                ResultListener listener = (ResultListener) this.second;
                listener.forwardResult(event);
                return;
            }
            default: {
                app.login.CallbackAdapter callbackAdapter = (app.login.CallbackAdapter) this.first;
                ResultListener listener2 = (ResultListener) this.second;
                listener2.forwardResult(callbackAdapter);
                return;
            }
        }
    }

    @Override
    public Object removeEntry(tasks.TaskResult taskResult) {
        InFlightRequests requests = (InFlightRequests) this.first;
        String str = (String) this.second;
        // Removal happens under the requests object's monitor, so it does not interleave with
        // other code that synchronizes on the same object.
        synchronized (requests) {
            ((maps.LookupMap) requests.pending).remove(str);
            // The task result is returned unchanged, so whatever follows in the chain sees the
            // same value.
            return taskResult;
        }
    }

    @Override
    public void applySettings(Settings settings) {
        effects.CameraInput cameraInput = (effects.CameraInput) this.first;
        SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) this.second;
        // YUV input is chosen only when the request's range is HDR and the settings ask for YUV;
        // every other case uses the default format.
        glutils.InputFormat format = surfaceRequest.hdrRange.isHdr() && settings.yuvRequested ? glutils.InputFormat.YUV : glutils.InputFormat.DEFAULT;
        effects.RendererState renderer = cameraInput.renderer;
        // The renderer must be initialized, and this must run on its GL thread, before its state
        // is changed.
        glutils.GlChecks.checkInitialized(renderer.initialized, true);
        glutils.GlChecks.checkGlThread(renderer.glThread);
        // The program is rebuilt only when the format actually changes, so repeated calls with the
        // same settings do no GL work.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format;
            renderer.rebuildProgram(renderer.program);
        }
    }

    /**
     * The task result is not used; the captured handler receives the captured intent.
     */
    @Override
    public void handleIntent(tasks.TaskResult taskResult) {
        ((IntentHandler) this.first).handle((Intent) this.second);
    }

    @Override
    public Object resolveRuntimeInfo(camera.ComponentLookup lookup) {
        switch (this.kind) {
            case 4: {
                String str = (String) this.first;
                MixedTaskDispatcher dispatcher = (MixedTaskDispatcher) this.second;
                Context context = (Context) lookup.get(Context.class);
                // Stays empty when the information cannot be found, for example when application
                // info is null or no listed feature is present.
                String str2 = "";
                switch (dispatcher.caseIndex) {
                    case 10: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str2 = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 11: {
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str2 = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    }
                    case 12:
                        // Features are checked in a fixed order, so a device reporting both
                        // television and watch gets "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str2 = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str2 = "embedded";
                        }
                        break;
                    default: {
                        // The installer package is looked up for this app's own package name; a
                        // null result leaves the value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str2 = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new versions.VersionEntry(str, str2);
            }
            default: {
                String str3 = (String) this.first;
                components.ComponentSpec componentSpec = (components.ComponentSpec) this.second;
                try {
                    // The section is named after the first captured string and is ended in
                    // finally, so begin and end stay paired even if the factory throws.
                    Trace.beginSection(str3);
                    return componentSpec.factory.resolveRuntimeInfo(lookup);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
