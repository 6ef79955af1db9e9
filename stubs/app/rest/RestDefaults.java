package app.rest;

import app.core.MainExecutor;

/**
 * Stand-in for Retrofit's platform defaults under the name the code uses: the callback executor
 * (main thread) and the default factories.
 */
public final class RestDefaults {
    public static final MainExecutor callbackExecutor = new MainExecutor();
    public static final DefaultFactories factories = new DefaultFactories();

    private RestDefaults() {
    }
}
