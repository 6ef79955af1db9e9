/*
 * Holds twenty-three values for one container in a sync body, each set once in the constructor in
 * field order. Nine fields carry b_2 labels, and the others keep their Java names. No value is
 * checked, so nulls and empty strings pass through as given.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroContenitoriBody {

    @b_2("Action")
    private String action;

    private String idContenitorePhone;

    @b_2("Matricola")
    private String matricola;
    private Integer idTipoOggetto;
    private Integer idOggetto;
    private Integer idModello;
    private Integer idCommessa;

    private Integer idCliente;
    private Integer idClienteUtente;
    /**
     * idPdR and idComune are Strings, while the ids around them are Integers.
     */
    private String idPdR;
    private String idComune;

    private Integer idZona;

    private Integer idUtente;

    private Integer idStato;

    @b_2("Descrizione")
    private String descrizione;
    @b_2("Note")
    private String note;

    @b_2("CodiceContenitore")
    private String codiceContenitore;

    @b_2("Nazione")
    private String nazione;

    @b_2("IMEIPhone")
    private String imeiPhone;

    /**
     * Both replacement links are Strings here, whereas SincroElettronicheBody keeps them as
     * Integers.
     */
    @b_2("SostituitoDa")
    private String sostituitoDa;

    @b_2("Sostituisce")
    private String sostituisce;

    /**
     * The tag is stored in two forms, hex and character, exactly as passed; nothing here checks
     * that the two forms agree.
     */
    private String tagContenitoreHEX;

    private String tagContenitoreChar;

    /**
     * Long runs of adjacent Integer and String parameters mean a swapped pair compiles without
     * error, so calls must match the field order.
     */
    public SincroContenitoriBody(String action, String idContenitorePhone, String matricola, Integer idTipoOggetto, Integer idOggetto, Integer idModello,
                                 Integer idCommessa, Integer idCliente, Integer idClienteUtente, String idPdR, String idComune, Integer idZona, Integer idUtente,
                                 Integer idStato, String descrizione, String note, String codiceContenitore, String nazione, String imeiPhone, String sostituitoDa,
                                 String sostituisce, String tagContenitoreHEX, String tagContenitoreChar) {
        this.action = action;
        this.idContenitorePhone = idContenitorePhone;
        this.matricola = matricola;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggetto = idOggetto;
        this.idModello = idModello;
        this.idCommessa = idCommessa;
        this.idCliente = idCliente;
        this.idClienteUtente = idClienteUtente;
        this.idPdR = idPdR;
        this.idComune = idComune;
        this.idZona = idZona;
        this.idUtente = idUtente;
        this.idStato = idStato;
        this.descrizione = descrizione;
        this.note = note;
        this.codiceContenitore = codiceContenitore;
        this.nazione = nazione;
        this.imeiPhone = imeiPhone;
        this.sostituitoDa = sostituitoDa;
        this.sostituisce = sostituisce;
        this.tagContenitoreHEX = tagContenitoreHEX;
        this.tagContenitoreChar = tagContenitoreChar;

    }
}
