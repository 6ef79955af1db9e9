/*
 * Carries the values of one record for synchronisation, all set once by the eighteen-argument
 * constructor. There are no accessors, so after construction the fields can be read only through
 * reflection. Most fields carry a b_2 annotation whose key string differs from the Java field
 * name. The identifier fields idPdRPhone, idIsolaBS, idCliente, idComune, idZona and idUtente
 * carry none.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroPdrBody {
    private String idPdRPhone;
    @b_2("IMEIPhone")
    private String imeiPhone;
    @b_2("Descrizione")
    private String descrizione;
    @b_2("Action")
    private String action;
    private String idIsolaBS;
    private Integer idCliente;
    private String idComune;
    private Integer idZona;
    private Integer idUtente;
    @b_2("Indirizzo")
    private String indirizzo;
    @b_2("Civico")
    private String civico;
    @b_2("Citta")
    private String citta;
    @b_2("CAP")
    private String cap;
    @b_2("Note")
    private String note;
    /**
     * Coordinates are boxed Double, so either may be null; nothing here checks their range.
     */
    @b_2("GPSLat")
    private Double gpsLat;
    @b_2("GPSLon")
    private Double gpsLon;
    @b_2("Nazione")
    private String nazione;
    @b_2("NazioneComune")
    private String nazioneComune;

    /**
     * Parameters map one-to-one to fields in declaration order; long runs of them are Strings, so
     * swapping two in a call compiles without error.
     */
    public SincroPdrBody(String idPdRPhone, String imeiPhone, String descrizione, String action, String idIsolaBS, Integer idCliente, String idComune, Integer idZona, Integer idUtente, String indirizzo, String civico, String citta, String cap, String note, Double gpsLat, Double gpsLon, String nazione, String nazioneComune) {
        this.idPdRPhone = idPdRPhone;
        this.imeiPhone = imeiPhone;
        this.descrizione = descrizione;
        this.action = action;
        this.idIsolaBS = idIsolaBS;
        this.idCliente = idCliente;
        this.idComune = idComune;
        this.idZona = idZona;
        this.idUtente = idUtente;
        this.indirizzo = indirizzo;
        this.civico = civico;
        this.citta = citta;
        this.cap = cap;
        this.note = note;
        this.gpsLat = gpsLat;
        this.gpsLon = gpsLon;
        this.nazione = nazione;
        this.nazioneComune = nazioneComune;
    }
}
