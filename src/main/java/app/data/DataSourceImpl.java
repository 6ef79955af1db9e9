/*
 * Groups the collaborators a data source works with (an executor, a backend registry, a store, a
 * local store and an integer encoding) into one object whose references never change after
 * construction. The constructor only stores what it is given.
 */
package app.data;

import app.input.InputSource;

import app.transport.registry.BackendRegistry;

import app.store.Store;

import app.local.LocalStore;

import app.encoding.IntEncoding;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DataSourceImpl implements DataSource {

    /**
     * The logger takes the InputSource class name, so its records appear under that name and not
     * this class.
     */
    public static final Logger logger = Logger.getLogger(InputSource.class.getName());

     public final IntEncoding encoder;
     public final Executor executor;
     public final Store store;
     public final BackendRegistry api;
     public final LocalStore localStore;

    public DataSourceImpl(Executor executor, BackendRegistry api, Store store, LocalStore localStore, IntEncoding encoder) {
        this.executor = executor;
        this.api = api;
        this.store = store;
        this.localStore = localStore;
        this.encoder = encoder;
    }
}
