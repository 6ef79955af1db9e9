/*
 * Holds seventeen values for one maintenance event in a sync body, each set once in the
 * constructor in field order. Five fields carry b_2 labels.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroEventiManutenzioneBody {

    @b_2("ID")
    private String id;

    private Integer idTipo;

    private Integer idSottoTipo;

    /**
     * insDate and appDate are kept as strings in whatever format the caller passes.
     */
    private String insDate;

    @b_2("Note")
    private String note;

    /**
     * Boxed Doubles, so a missing position stays null instead of becoming 0.0.
     */
    @b_2("GPSLat")
    private Double gpsLat;

    @b_2("GPSLon")
    private Double gpsLon;

    private Integer idUtente;

    private String idPdr;

    private String idContenitore;

    /**
     * idElettronica is an Integer, while idPdr and idContenitore are Strings.
     */
    private Integer idElettronica;

    private String appDate;

    private String sessione;

    private Integer tempoManutenzione;

    private Integer idCausale;

    private String noteCausale;

    /**
     * Action comes last here, while the container and bocchetta bodies take it first.
     */
    @b_2("Action")
    private String action;

    public SincroEventiManutenzioneBody(String id, Integer idTipo, Integer idSottoTipo, String insDate, String note, Double gpsLat, Double gpsLon, Integer idUtente,
                                        String idPdr, String idContenitore, Integer idElettronica, String appDate, String sessione, Integer tempoManutenzione,
                                        Integer idCausale, String noteCausale, String action) {
        this.id = id;
        this.idTipo = idTipo;
        this.idSottoTipo = idSottoTipo;
        this.insDate = insDate;
        this.note = note;
        this.gpsLat = gpsLat;
        this.gpsLon = gpsLon;
        this.idUtente = idUtente;
        this.idPdr = idPdr;
        this.idContenitore = idContenitore;
        this.idElettronica = idElettronica;
        this.appDate = appDate;
        this.sessione = sessione;
        this.tempoManutenzione = tempoManutenzione;
        this.idCausale = idCausale;
        this.noteCausale = noteCausale;
        this.action = action;
    }
}
