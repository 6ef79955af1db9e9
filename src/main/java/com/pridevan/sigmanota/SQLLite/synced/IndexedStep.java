/*
 * Turns one integer into one of twelve upload steps. apply_2 casts its argument to the record type
 * that step takes, then calls the matching static step method on SincronizzazioneAutomatica with
 * the stored instance first, and returns that method's result unchanged. The index and the
 * instance are fixed at construction, so one object always runs the same step.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.EventiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.FotoAPP;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.SwmFoto;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;

public final class IndexedStep implements L5.a_2 {

    // selects which upload step this instance runs
    public final int index;

    /**
     * Passed as the first argument to every step method, because those methods are static and take
     * the instance as a parameter.
     */
    public final SincronizzazioneAutomatica sync;

    public IndexedStep(SincronizzazioneAutomatica sincronizzazioneAutomatica, int index) {
        this.index = index;
        this.sync = sincronizzazioneAutomatica;
    }

    @Override // L5.a_2
    public final Object apply_2(Object obj) {
        // The argument's type must suit the index, or the cast throws ClassCastException before
        // any upload starts: index 2 needs a Ticket, so passing a FotoAPP fails.
        switch (this.index) {
            case 0:
                return SincronizzazioneAutomatica.uploadSessioneStep(this.sync, (String) obj);
            // Indices 1, 3 and 4 all take a FotoAPP but run different steps, so only the index
            // decides which route the photo takes.
            case 1:
                return SincronizzazioneAutomatica.uploadPhotoTicketStep(this.sync, (FotoAPP) obj);
            case 2:
                return SincronizzazioneAutomatica.uploadTicketStep(this.sync, (Ticket) obj);
            case 3:
                return SincronizzazioneAutomatica.uploadPhotoStep(this.sync, (FotoAPP) obj);
            case 4:
                return SincronizzazioneAutomatica.uploadFotoAppStep(this.sync, (FotoAPP) obj);
            case 5:
                return SincronizzazioneAutomatica.uploadContenitoriStep(this.sync, (Contenitori) obj);
            case 6:
                return SincronizzazioneAutomatica.uploadPdrStep(this.sync, (PuntiDiRaccolta) obj);
            case 7:
                return SincronizzazioneAutomatica.uploadBocchetteStep(this.sync, (Bocchette) obj);
            case 8:
                return SincronizzazioneAutomatica.uploadElettronicaPhotoStep(this.sync, (Elettroniche) obj);
            case 9:
                return SincronizzazioneAutomatica.uploadElettronicaStep(this.sync, (Elettroniche) obj);
            case 10:
                return SincronizzazioneAutomatica.uploadSwmFotoStep(this.sync, (SwmFoto) obj);
            // Every index outside 0 to 10, negatives included, runs the maintenance-events step.
            default:
                return SincronizzazioneAutomatica.uploadEventiManutenzioneStep(this.sync, (EventiManutenzione) obj);
        }
    }
}
