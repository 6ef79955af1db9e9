/*
 * Holds one section tag and its enabled flag behind getters. No setter or constructor argument
 * fills them, so a new instance has a null tag and a false flag.
 */
package com.pridevan.sigmanota.backend.dto;

public class AbilitazioneUtenteDTO {
    private String TAGSezione;
    private boolean Abilitazione;

    public AbilitazioneUtenteDTO() { }

    public String getTAGSezione() {
        return this.TAGSezione;
    }

    public boolean isAbilitazione() { return this.Abilitazione; }

    public String toString() {
        return "AblitazioneUtenteDTO{TAGSezione='" + this.TAGSezione + '\'' + ", Abilitazione=" + this.Abilitazione + '}';
    }
}
