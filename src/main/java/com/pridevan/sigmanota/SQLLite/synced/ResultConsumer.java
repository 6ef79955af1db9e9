/*
 * Routes the outcome of an upload cycle to one of two static SincronizzazioneAutomatica methods,
 * each called with the stored instance and a flag fixed at construction.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import java.util.List;

public final class ResultConsumer {

    // 0 handles the collected results, anything else an error
    public final int index;

    public final SincronizzazioneAutomatica sync;

    /**
     * Forwarded unchanged to both handlers; this class never reads it.
     */
    public final boolean flag;

    public ResultConsumer(SincronizzazioneAutomatica sincronizzazioneAutomatica, boolean flag, int index) {
        this.index = index;
        this.sync = sincronizzazioneAutomatica;
        this.flag = flag;
    }

    public final void accept(Object obj) {
        // obj must be a List for index 0 and a Throwable for any other index, or the cast throws.
        switch (this.index) {
            case 0:
                SincronizzazioneAutomatica.finishUploadCycle(this.sync, this.flag, (List) obj);
                break;
            default:
                SincronizzazioneAutomatica.handleUploadError(this.sync, this.flag, (Throwable) obj);
                break;
        }
    }

    /** The same as accept, under the name app.rx.SingleDisposableObserver calls. */
    public final void handleResult(Object obj) {
        accept(obj);
    }
}
