/*
 * Holds eighteen values describing one bocchetta for a sync body, set once in the constructor in
 * field order. Three fields carry b_2 labels that differ from their Java names.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroBocchetteBody {

    @b_2("Action")
    private String action;
    private String idBocchetta;
    private String codBocchetta;
    /**
     * Integer rather than int, so a missing value can stay null.
     */
    private Integer idMateriale;
    private Integer idTipoOggetto;
    private Integer idOggetto;
    /**
     * An Integer here, while SincroElettronicheBody keeps its idPadre as a String.
     */
    private Integer idPadre;
    private Integer idTipoPadre;
    private Integer idOggettoPadre;
    private Integer idStato;
    private Integer idUtente;
    private Integer idCliente;
    private Integer idClienteUtente;
    private Integer idCommessa;
    @b_2("Note")
    private String note;
    private Integer idBocchettaInContenitore;
    private String idBocchettaPhone;
    @b_2("IMEIPhone")
    private String imeiPhone;

    /**
     * The parameters follow field order, and idMateriale through idCommessa form a run of eleven
     * Integers, so a swapped pair compiles silently and stores the wrong id.
     */
    public SincroBocchetteBody(String action, String idBocchetta, String codBocchetta, Integer idMateriale, Integer idTipoOggetto, Integer idOggetto, Integer idPadre,
                               Integer idTipoPadre, Integer idOggettoPadre, Integer idStato, Integer idUtente, Integer idCliente, Integer idClienteUtente, Integer idCommessa,
                               String note, Integer idBocchettaInContenitore, String idBocchettaPhone, String imeiPhone) {

        this.action = action;
        this.idBocchetta = idBocchetta;
        this.codBocchetta = codBocchetta;
        this.idMateriale = idMateriale;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggetto = idOggetto;
        this.idPadre = idPadre;
        this.idTipoPadre = idTipoPadre;
        this.idOggettoPadre = idOggettoPadre;
        this.idStato = idStato;
        this.idUtente = idUtente;
        this.idCliente = idCliente;
        this.idClienteUtente = idClienteUtente;
        this.idCommessa = idCommessa;
        this.note = note;
        this.idBocchettaInContenitore = idBocchettaInContenitore;
        this.idBocchettaPhone = idBocchettaPhone;
        this.imeiPhone = imeiPhone;
    }
}
