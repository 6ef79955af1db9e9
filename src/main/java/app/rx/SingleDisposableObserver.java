/*
 * Acts as a single-value observer in two modes chosen at construction, holding the upstream
 * Disposable in its own AtomicReference. Mode 0 delivers a success to the ResultConsumer in
 * _DOWNSTREAM and an error to the one in handler, reporting anything they throw. Other modes map
 * the success through the Mapper to a new single and subscribe to it with a forwarding observer,
 * passing errors straight to the downstream SingleObserver.
 */
package app.rx;

import com.pridevan.sigmanota.SQLLite.synced.ResultConsumer;

import common.ForwardingObserver;

import app.rx.disposables.Disposable;

import exceptions.CombinedException;

import functions.Mapper;

import internal.DisposableState;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import reactive.Single;
import reactive.SingleObserver;
import reactive.SingleSource;

import app.collections.ErrorReporter;
import util.FatalErrors;

public final class SingleDisposableObserver extends AtomicReference implements SingleObserver, Disposable {
    public final int mode;
    public final Object _DOWNSTREAM;
    public final Object handler;

    public SingleDisposableObserver(Object object, int n, Object object2) {
        this.mode = n;
        this._DOWNSTREAM = object;
        this.handler = object2;
    }

    @Override
    public void onSuccess(Object t) {
        switch (this.mode) {
            case 0:
                // The reference is set to DISPOSED before the consumer runs; lazySet is an ordered
                // write that may reach other threads later than a plain set.
                lazySet(DisposableState.DISPOSED);
                try {
                    ((ResultConsumer) this._DOWNSTREAM).handleResult(t);
                } catch (Throwable throwable) {
                    // Failures in the consumer are reported rather than passed on, as this mode
                    // has no further observer.
                    FatalErrors.throwIfFatal(throwable);
                    ErrorReporter.onError(throwable);
                }
                return;
            default: {
                SingleObserver downstream = (SingleObserver) this._DOWNSTREAM;
                SingleSource source;
                try {
                    Object result = ((Mapper) this.handler).apply(t);
                    // A mapper that returns null produces a NullPointerException with this
                    // message, delivered to onError like any other mapper failure.
                    Objects.requireNonNull(result, "The single returned by the mapper is null");
                    source = (SingleSource) result;
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    downstream.onError(throwable);
                    return;
                }
                // The mapped single is subscribed only if dispose() has not run meanwhile.
                if ((Disposable) this.get() != DisposableState.DISPOSED) {
                    ForwardingObserver forwardingObserver = new ForwardingObserver(this, 25, downstream);
                    ((Single) source).subscribe(forwardingObserver);
                }
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0: {
                DisposableState.setOnce(this, disposable);
                return;
            }
            default:
                // The downstream observer learns of this observer only when setOnce accepts the
                // disposable.
                if (DisposableState.setOnce(this, disposable)) {
                    ((SingleObserver) this._DOWNSTREAM).onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public void dispose() {
        switch (this.mode) {
            case 0:
                DisposableState.dispose(this);
                return;
            default:
                DisposableState.dispose(this);
                return;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.mode) {
            case 0:
                this.lazySet(DisposableState.DISPOSED);
                try {
                    ((ResultConsumer) this.handler).handleResult(throwable);
                } catch (Throwable throwable2) {
                    FatalErrors.throwIfFatal(throwable2);
                    // Both the original error and the consumer's failure are reported together.
                    ErrorReporter.onError(new CombinedException(throwable, throwable2));
                }
                return;
            default:
                ((SingleObserver) this._DOWNSTREAM).onError(throwable);
                return;
        }
    }
}
