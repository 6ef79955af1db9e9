/*
 * Hands out one TransportBackend per backend name, creating it on first request through the
 * factory that BackendCache finds for that name and caching it in a map. Each backend's
 * CreationContext combines the stored context and the two clocks from CreationParams with the
 * requested name.
 */
package app.transport.registry;

import app.BackendCache;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import timing.TimeSource;

public final class BackendRegistry {
    public final HashMap backends;
    public final BackendCache factories;
    public final CreationParams creationParams;

    public BackendRegistry(Context context, CreationParams creationParams) {
        BackendCache factories = new BackendCache(10, context, false);
        backends = new HashMap();
        this.factories = factories;
        this.creationParams = creationParams;
    }

    public final TransportBackend getBackend(String str) {
        TransportBackend transportBackend;
        // The lookup, the creation and the insert all happen under the instance lock, so
        // concurrent first requests for the same name create only one backend.
        synchronized (this) {
            if (!this.backends.containsKey(str)) {
                CctBackendFactory factory = this.factories.getFactory(str);
                if (factory == null) {
                    // An unknown name yields null and nothing is cached, so a later call looks up
                    // the factory again.
                    return null;
                }
                CreationParams creationParams = this.creationParams;
                Context context = creationParams.context;
                TimeSource wallClock = creationParams.wallClock;
                TimeSource monotonicClock = creationParams.monotonicClock;
                transportBackend = factory.create(new CreationContext(context, wallClock, monotonicClock, str));
                this.backends.put(str, transportBackend);
            } else {
                transportBackend = (TransportBackend) this.backends.get(str);
            }
        }
        return transportBackend;
    }
}
