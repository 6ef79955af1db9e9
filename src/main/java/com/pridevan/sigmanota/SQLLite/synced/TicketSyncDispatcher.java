/*
 * Binds one Ticket so that a t7.M_2 response arriving through apply_2 is checked for that ticket
 * by the insert check or the update check on SincronizzazioneAutomatica, and the check's result is
 * returned.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;

import t7.M_2;

public final class TicketSyncDispatcher implements L5.a_2 {

    // 0 checks an insert response, anything else an update response
    public final int index;

    public final SincronizzazioneAutomatica sync;

    /**
     * Held by reference, so the check sees any change made to the ticket before apply_2 runs.
     */
    public final Ticket ticket;

    public TicketSyncDispatcher(SincronizzazioneAutomatica sincronizzazioneAutomatica, Ticket ticket, int index) {
        this.index = index;
        this.sync = sincronizzazioneAutomatica;
        this.ticket = ticket;
    }

    @Override // L5.a_2
    public final Object apply_2(Object obj) {
        switch (this.index) {
            case 0:
                return SincronizzazioneAutomatica.checkInsertTicketResponse(this.sync, this.ticket, (M_2) obj);
            default:
                return SincronizzazioneAutomatica.checkUpdateTicketResponse(this.sync, this.ticket, (M_2) obj);
        }
    }
}
