/*
 * Holds four untyped slots and offers methods for several unrelated roles, each casting the slots
 * to the types it expects: a store of added and active fragments with saved state, a REST client
 * builder, a dependency sorter, an action-mode callback adapter, a StartupWorker factory, a
 * status-row binding and a location updater. A caller must use only the methods that match how it
 * built the instance, because another role's methods cast the slots to types they may not hold.
 * The Context constructor builds the location variant, and getInstance keeps one shared location
 * instance in a static field.
 */
package app.shim;

import com.pridevan.sigmanota.R;

import app.actions.ActionModeWrapper;
import app.actions.CompatActionMode;
import app.apicore.ApiDispatcher;
import app.apicore.ListenerId;
import app.apicore.ListenerRegistration;
import app.apicore.ListenerSlot;
import app.apicore.QueuedCall;
import app.apicore.RegistrationPair;
import app.apicore.RegistrationSpec;
import app.check.Checks;
import app.collections.ViewFinder;
import app.containers.GrowableMap;
import app.containers.KeyValueMap;
import app.containers.ValueTable;
import app.core.CartState;
import app.core.MainExecutor;
import app.core.TaskDefaults;
import app.events.EventRepository;
import app.fragment.BaseFragment;
import app.fragment.FragmentEntry;
import app.fragment.FragmentLogger;
import app.fragment.RetainedFragments;
import app.fused.LocationClient;
import app.guard.CriticalSection;
import app.http.CallProvider;
import app.http.NetClient;
import app.http.UrlBuilder;
import app.http.WebAddress;
import app.inject.InstanceFactory;
import app.location.LocationConstants;
import app.location.RequestBuilder;
import app.menu.MenuAdapter;
import app.menu.MenuItemAdapter;
import app.menu.MenuModel;
import app.menucompat.CompatMenuItem;
import app.pool.ObjectPool;
import app.provide.ValueProvider;
import app.registration.RegistrationStep;
import app.rest.DefaultFactories;
import app.rest.RestDefaults;
import app.rest.StandardConverter;
import app.scheduling.StartupWorker;
import app.scheduling.TaskPlanner;
import app.steps.KeyedStep;
import app.tasks.PendingResult;
import app.ticket.CausaleTicketBinding;
import app.types.CompositeValue;

import api.ApiClient;
import api.ClientOptions;
import api.MainHandler;
import api.ResourceHolder;

import profile.media.ProfileInstallerConsumer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

// Shared holder whose four slots take a different meaning depending on how it was constructed.
public final class ServiceContainer implements InstanceFactory {
    /**
     * Set only by getInstance and never reset.
     */
    public static ServiceContainer instance;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Used by inflate with the row root and its three texts; the same objects are also stored in
     * the row-binding fields.
     */
    public ServiceContainer(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.root = first;
        this.descriptionText = second;
        this.addressText = third;
        this.noteText = fourth;
    }

    /**
     * Location variant: first is a LocationClient, third a D_2, fourth a LocationRequest built
     * with 4000 and a minimum interval of 2000, and second an InputSource that receives this
     * container.
     */
    public ServiceContainer(Context context) {
        int defaultValue = LocationConstants.value;
        ClientOptions options = ResourceHolder.resources;
        MainHandler mainHandler = MainHandler.mainInstance;
        CompositeValue locationApi = LocationClient.locationApi;
        LocationClient client = new LocationClient(context, locationApi, options, mainHandler);
        this.first = client;
        this.third = new D_2();
        // All four names refer to the same D_2 object as third, so whatever is posted to it can be
        // read under any of them.
        this.lastLocation = this.locationData = this.messages = this.currentLocation = (D_2) this.third;
        RequestBuilder requestBuilder = new RequestBuilder(4000L);
        requestBuilder.minInterval = 2000L;
        requestBuilder.setPriority(100);
        this.fourth = requestBuilder.build();

        this.second = new InputSource(this);
    }

    // The variant selects which containers back the four slots.
    public ServiceContainer(int variant) {
        // Any variant other than 4, 5 or 10 gets an added-fragment list and two maps, one for
        // active entries and one for saved state, and leaves fourth null. Variant 10 leaves first
        // and second null.
        switch (variant) {
            case 4:
                this.first = new GrowableMap(0);
                this.second = new SparseArray<>();
                this.third = new ValueTable();
                this.fourth = new GrowableMap(0);
                return;
            case 5:
                this.first = new ObjectPool(10);
                this.second = new KeyValueMap(0);
                this.third = new ArrayList<>();
                this.fourth = new HashSet<>();
                return;
            case 10:
                this.third = new ArrayList<>();
                this.fourth = new ArrayList<>();
                return;
            default:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                this.third = new HashMap<>();
                return;
        }
    }

    /**
     * Synchronized so concurrent first calls create a single instance; it is built from the
     * application context, so it does not hold the caller's context.
     */
    public static synchronized ServiceContainer getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceContainer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Every view lookup sets i first, so a null result reports the first missing view's resource
     * name.
     */
    public static ServiceContainer inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.status_item, viewGroup, false);
        int i = R.id.tv_electronic_name;
        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.tv_electronic_name);
        if (textView != null) {
            i = R.id.tv_electronic_progress_bar;
            TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.tv_electronic_progress_bar);
            if (textView2 != null) {
                i = R.id.tv_electronic_status_bar;
                TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tv_electronic_status_bar);
                if (textView3 != null) {
                    return new ServiceContainer(
                            (ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        Resources r = inflate.getResources();
        String name = r.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The duplicate check throws IllegalStateException before anything changes; only the add
     * itself is done under the list's lock.
     */
    public void addFragment(BaseFragment baseFragment) {
        if (((ArrayList) this.first).contains(baseFragment)) {
            throw new IllegalStateException("Fragment already added: " + baseFragment);
        }
        synchronized (((ArrayList) this.first)) {
            ((ArrayList) this.first).add(baseFragment);
        }
        baseFragment.added = true;
    }

    /**
     * A path that ends in a slash parses to an empty last segment: "/api/" gives segments "api"
     * and "", and is accepted, while "/api" gives only "api" and is rejected.
     */
    public void setBaseUrl(String str) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        WebAddress url = urlBuilder.build();
        ArrayList pathSegments = url.pathSegments;
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.second = url;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: ".concat(url.toString()));
    }

    /**
     * Requires setBaseUrl first. A null call provider falls back to a new NetClient. Adapter
     * factories are the caller's (fourth) followed by the defaults. Converters are
     * StandardConverter, then the caller's (third), then the defaults. Both lists are wrapped
     * unmodifiable before the binding gets them.
     */
    public CausaleTicketBinding buildRetrofit() {
        ArrayList converters = (ArrayList) this.third;
        WebAddress baseUrl = (WebAddress) this.second;
        if (baseUrl != null) {
            CallProvider callProvider = (CallProvider) this.first;
            if (callProvider == null) {
                callProvider = new NetClient();
            }
            MainExecutor callbackExecutor = RestDefaults.callbackExecutor;
            DefaultFactories factories = RestDefaults.factories;
            ArrayList adapterFactories = new ArrayList((ArrayList) this.fourth);
            List defaultAdapterFactories = factories.callAdapterFactories(callbackExecutor);
            adapterFactories.addAll(defaultAdapterFactories);
            List defaultConverters = factories.converterFactories();
            ArrayList allConverters = new ArrayList(defaultConverters.size() + 1 + converters.size());
            allConverters.add(new StandardConverter(0));
            allConverters.addAll(converters);
            allConverters.addAll(defaultConverters);
            List unmodifiableConverters = Collections.unmodifiableList(allConverters);
            List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
            defaultAdapterFactories.size();
            return new CausaleTicketBinding(callProvider, baseUrl, unmodifiableConverters, unmodifiableAdapterFactories, callbackExecutor);
        }
        throw new IllegalStateException("Base URL required.");
    }

    // Depth-first visit that appends nodes after their dependencies.
    public void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // hashSet holds the nodes on the current path, so meeting one again means a cycle. A node
        // already in arrayList is skipped, so a shared dependency is appended once. For a
        // depending on b, visit(a) appends b and then a.
        if (!arrayList.contains(obj)) {
            if (!hashSet.contains(obj)) {
                hashSet.add(obj);
                ArrayList dependencies = (ArrayList) ((KeyValueMap) this.second).get(obj);
                if (dependencies != null) {
                    int size = dependencies.size();
                    for (int i = 0; i < size; i++) {
                        visit(dependencies.get(i), arrayList, hashSet);
                    }
                }
                hashSet.remove(obj);
                arrayList.add(obj);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    /**
     * Returns null both when the key is unknown and when it maps to an entry cleared by
     * removeActiveFragment.
     */
    public BaseFragment findActiveFragment(String str) {
        FragmentEntry entry = (FragmentEntry) ((HashMap) this.second).get(str);
        if (entry != null) {
            return entry.fragment;
        }
        return null;
    }

    /**
     * For each active entry the fragment's who is compared with str; if it differs, the search
     * recurses into that fragment's child store. Null entries are skipped.
     */
    public BaseFragment findFragmentByTag(String str) {
        for (FragmentEntry entry : (Collection<FragmentEntry>) ((HashMap) this.second).values()) {
            if (entry != null) {
                BaseFragment baseFragment = entry.fragment;
                if (!str.equals(baseFragment.who)) {
                    baseFragment = baseFragment.childManager.store.findFragmentByTag(str);
                }
                if (baseFragment != null) {
                    return baseFragment;
                }
            }
        }
        return null;
    }

    /**
     * A wrapper is reused when it wraps the same action mode object; otherwise one is made with
     * the context in second and kept in third. Nothing here removes wrappers.
     */
    public ActionModeWrapper getActionModeWrapper(CompatActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) wrappers.get(i);
            if (actionModeWrapper != null && actionModeWrapper.wrapped == actionMode) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.second, actionMode);
        wrappers.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    /**
     * Each call asks every provider again and builds a new StartupWorker from the results.
     */
    @Override
    public Object get() {
        return new StartupWorker(
                (Executor) ((ValueProvider) this.first).get(),
                (EventRepository) ((ValueProvider) this.second).get(),
                (TaskPlanner) ((CartState) this.third).get(),
                (CriticalSection) ((ValueProvider) this.fourth).get()
        );
    }

    /**
     * Skips the null entries that removeActiveFragment leaves behind; order follows HashMap
     * iteration.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentEntry entry : (Collection<FragmentEntry>) ((HashMap) this.second).values()) {
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, a cleared slot appears as null, so the result has one element per
     * map key.
     */
    public ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList();
        for (FragmentEntry entry : (Collection<FragmentEntry>) ((HashMap) this.second).values()) {
            if (entry != null) {
                arrayList.add(entry.fragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * An empty list returns the shared immutable empty list; otherwise a copy is taken under the
     * lock, so the caller can iterate while other threads add fragments.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.first)) {
            return new ArrayList((ArrayList) this.first);
        }
    }

    /**
     * A key already holding a non-null entry is left unchanged, while a key cleared to null can be
     * filled again.
     */
    public void addActiveFragment(FragmentEntry entry) {
        BaseFragment baseFragment = entry.fragment;
        if (((HashMap) this.second).get(baseFragment.who) != null) {
            return;
        }
        ((HashMap) this.second).put(baseFragment.who, entry);
        if (FragmentLogger.isLoggable(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + baseFragment);
        }
    }

    /**
     * Retained fragments are released whether or not the entry is found. The map slot is set to
     * null rather than removed, and only when it holds this exact entry, which is why the lookups
     * skip null entries. The log line is written only when the previous value was non-null.
     */
    public void removeActiveFragment(FragmentEntry entry) {
        HashMap hashMap = (HashMap) this.second;
        BaseFragment baseFragment = entry.fragment;
        if (baseFragment.retainInstance) {
            ((RetainedFragments) this.fourth).removeRetained(baseFragment);
        }
        if (hashMap.get(baseFragment.who) == entry && (FragmentEntry) hashMap.put(baseFragment.who, null) != null && FragmentLogger.isLoggable(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + baseFragment);
        }
    }

    /**
     * Hands the click to the platform callback in first, with the mode and the item wrapped in
     * their platform forms.
     */
    public boolean onMenuItemClicked(CompatActionMode actionMode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.first).onActionItemClicked(getActionModeWrapper(actionMode), new MenuItemAdapter((Context) this.second, (CompatMenuItem) menuItem));
    }

    public ServiceContainer() {}

    /**
     * The menu adapter is cached in fourth by compat menu, so repeated calls for one menu pass the
     * same wrapper to the callback.
     */
    public boolean createActionMenu(CompatActionMode actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionMode);
        KeyValueMap menuCache = (KeyValueMap) this.fourth;
        Menu orDefault = (Menu) menuCache.get(menu);
        if (orDefault == null) {
            orDefault = new MenuAdapter((Context) this.second, (MenuModel) menu);
            menuCache.put(menu, orDefault);
        }
        return callback.onCreateActionMode(actionModeWrapper, orDefault);
    }

    /**
     * A null bundle removes the key; either way the bundle previously stored under it is returned.
     */
    public Bundle putSavedState(Bundle bundle, String str) {
        HashMap hashMap = (HashMap) this.third;
        if (bundle != null) {
            return (Bundle) hashMap.put(str, bundle);
        }
        return (Bundle) hashMap.remove(str);
    }


    /**
     * Must run on a thread with a Looper, since the listener slot is tied to Looper.myLooper() and
     * a null looper fails the check. The method builds the register and unregister steps, wraps
     * them in a registration and posts message 8 to the dispatcher's handler, so it returns before
     * registration happens.
     */
    public void requestLocationUpdates() {
        LocationClient client = (LocationClient) this.first;
        LocationRequest locationRequest = (LocationRequest) this.fourth;
        InputSource listener = (InputSource) this.second;
        // getClass() on a null client throws NullPointerException, so this acts as a null check.
        client.getClass();
        Looper myLooper = Looper.myLooper();
        Checks.checkNotNull(myLooper, "invalid null looper");
        String simpleName = InputSource.class.getSimpleName();
        Checks.checkNotNull(listener, "Listener must not be null");
        ListenerSlot listenerSlot = new ListenerSlot(myLooper, listener, simpleName);
        RegistrationStep registerStep = new RegistrationStep(client, listenerSlot);
        CompositeValue registerCall = new CompositeValue(27, registerStep, locationRequest, false);
        RegistrationSpec spec = new RegistrationSpec();
        spec.resolveFeatures = true;
        spec.register = registerCall;
        spec.unregister = registerStep;
        spec.holder = listenerSlot;
        spec.methodKey = 2436;
        Checks.checkState("Must set unregister function", spec.unregister != null);
        Checks.checkState("Must set holder", spec.holder != null);
        ListenerId listenerId = (ListenerId) spec.holder.key;
        Checks.checkNotNull(listenerId, "Key must not be null");
        ListenerSlot holder = spec.holder;
        int methodKey = spec.methodKey;
        RegistrationStep unregisterStep = new RegistrationStep(spec, holder, spec.resolveFeatures, methodKey);
        KeyedStep keyedStep = new KeyedStep(spec, listenerId);
        Checks.checkNotNull((ListenerId) holder.key, "Listener has already been released.");
        ApiDispatcher dispatcher = client.dispatcher;
        dispatcher.getClass();
        PendingResult pendingResult = new PendingResult();
        dispatcher.prepare(pendingResult, methodKey, client);
        ListenerRegistration registration = new ListenerRegistration(new RegistrationPair(unregisterStep, keyedStep), pendingResult);
        Handler handler = dispatcher.handler;
        handler.sendMessage(handler.obtainMessage(8, new QueuedCall(registration, dispatcher.counter.get(), client)));
    }

    /**
     * The listener is identified by the InputSource object and its simple class name, the same
     * pair registration passes to ListenerSlot. The result is handed to the default consumer on
     * TaskDefaults.executor.
     */
    public void removeLocationUpdates() {
        LocationClient client = (LocationClient) this.first;
        InputSource listener = (InputSource) this.second;
        client.getClass();
        String simpleName = InputSource.class.getSimpleName();
        Checks.checkNotNull(listener, "Listener must not be null");
        Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
        client.unregisterListener(new ListenerId(listener, simpleName), 2418).continueWith(TaskDefaults.executor, ProfileInstallerConsumer.DEFAULT_CONSUMER);
    }

    /**
     * The location service as the screens name it: the device position (third) under the names they
     * read it by, and the updates started and stopped under theirs. The updates come from
     * android.location.LocationManager through the location client.
     */
    public D_2 lastLocation, locationData, messages, currentLocation;

    /**
     * Every start-style method here calls requestLocationUpdates, and every stop-style method
     * calls removeLocationUpdates.
     */
    public void start() {
        requestLocationUpdates();
    }

    public void stop() {
        removeLocationUpdates();
    }

    public void startLocationUpdates() {
        requestLocationUpdates();
    }

    public void stopLocationUpdates() {
        removeLocationUpdates();
    }

    public void startUpdates() {
        requestLocationUpdates();
    }

    public void stopUpdates() {
        removeLocationUpdates();
    }

    public void startTracking() {
        requestLocationUpdates();
    }

    public void stopTracking() {
        removeLocationUpdates();
    }

    /** As a row binding (inflate, the PdR list's rows): the root and its three texts. */
    public Object root, descriptionText, addressText, noteText;
}
