/*
 * Wraps the single session id for a cancellation body.
 */
package com.pridevan.sigmanota.backend.body;

public class SincroAnnullamentoSessioneManutenzioneBody {

    private String idSessione;

    public SincroAnnullamentoSessioneManutenzioneBody(String idSessione) {
        this.idSessione = idSessione;
    }
}
