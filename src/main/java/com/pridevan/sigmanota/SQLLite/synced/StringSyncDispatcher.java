/*
 * Binds a string to the stored SincronizzazioneAutomatica so that a t7.M_2 response arriving later
 * through apply_2 is checked against it by one of two static checks, whose result is returned
 * unchanged.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import t7.M_2;

public final class StringSyncDispatcher implements L5.a_2 {

    // 0 checks a cancelled session response, anything else a SwmFoto response
    public final int index;

    public final SincronizzazioneAutomatica sync;

    public final String value;

    public StringSyncDispatcher(SincronizzazioneAutomatica sincronizzazioneAutomatica, String str, int index) {
        this.index = index;
        this.sync = sincronizzazioneAutomatica;
        this.value = str;
    }

    @Override // L5.a_2
    public final Object apply_2(Object obj) {
        // obj must be a t7.M_2 or the cast throws.
        switch (this.index) {
            case 0:
                return SincronizzazioneAutomatica.checkSessioneAnnullataResponse(this.sync, this.value, (M_2) obj);
            default:
                return SincronizzazioneAutomatica.checkSwmFotoResponse(this.sync, this.value, (M_2) obj);
        }
    }
}
