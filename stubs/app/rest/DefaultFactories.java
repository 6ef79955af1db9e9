package app.rest;

import app.core.MainExecutor;

import java.util.Collections;
import java.util.List;

import t7.i;

/**
 * Stand-in for Retrofit's platform default factories under the name the code uses: the plain call
 * adapter (calls whose callbacks run on the executor) and no extra converters.
 */
public final class DefaultFactories {
    public List callAdapterFactories(MainExecutor callbackExecutor) {
        return Collections.singletonList(new i(0, callbackExecutor));
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}
