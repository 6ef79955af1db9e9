package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands for the bundled protobuf-lite GeneratedMessageLite: a message answers the runtime's
 * requests through m (method number, argument), and each message class registers its default
 * instance with h.
 */
public abstract class g0_2 {
    static final Map<Class<?>, g0_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object m(int method, g0_2 arg);

    /** Registers the default instance of a message class. */
    public static void h(Class<?> type, g0_2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }
}
