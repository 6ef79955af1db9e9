/*
 * CacheHolder gives each instance its own new converters EntryFields and an empty AtomicReference.
 * One DEFAULT_ENTRY is shared by all instances and built once in the static block. That default
 * uses Object.class for all three type slots and wraps a single delegate that has an empty list of
 * its own.
 */
package app.model;

import app.cache.EntryFields;

import app.resource.ModificaCensimentoBinding;
import app.resource.TicketClickListener;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheHolder {
    public static final TicketClickListener DEFAULT_ENTRY;
    public final AtomicReference pending;
    public final EntryFields converters;

    static {
        Class name = Object.class;
        ModificaCensimentoBinding delegate = new ModificaCensimentoBinding(name, name, name, Collections.EMPTY_LIST, new app.transcode.Protobuf(0), null);
        DEFAULT_ENTRY = new TicketClickListener(name, name, name, Collections.singletonList(delegate), null);
    }

    public CacheHolder() {
        this.converters = new EntryFields(0);
        this.pending = new AtomicReference();
    }
}
