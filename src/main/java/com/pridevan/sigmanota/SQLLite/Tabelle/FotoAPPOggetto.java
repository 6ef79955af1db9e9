/*
 * Holds one link between an object and a string IDFoto, together with the object's type, its
 * phone-side id, the device IMEI, a SincroData string, the user id and IdEventoManutezione. It is
 * a plain value holder with a getter and setter for each of its eight fields and no logic or
 * validation.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class FotoAPPOggetto {


    private String idOggetto;
    private int idTipoOggetto;
    private String idOggettoPhone;
    private String IMEI;
    private String IDFoto;
    private String SincroData;
    private int idUtente;
    private String IdEventoManutezione;

    /**
     * The only constructor, so every instance starts with all eight values supplied; idTipoOggetto
     * and idUtente are ints and cannot be null, while the six String fields may be.
     */
    public FotoAPPOggetto(String idOggetto, int idTipoOggetto, String idOggettoPhone, String IMEI, String IDFoto, String sincroData, int idUtente, String idEventoManutezione) {
        this.idOggetto = idOggetto;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggettoPhone = idOggettoPhone;
        this.IMEI = IMEI;
        this.IDFoto = IDFoto;
        SincroData = sincroData;
        this.idUtente = idUtente;
        IdEventoManutezione = idEventoManutezione;
    }

    public String getIDFoto() {
        return IDFoto;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getIdEventoManutezione() {
        return IdEventoManutezione;
    }

    public String getIdOggetto() {
        return idOggetto;
    }

    public String getIdOggettoPhone() {
        return idOggettoPhone;
    }

    public int getIdTipoOggetto() {
        return idTipoOggetto;
    }

    public int getIdUtente() {
        return idUtente;
    }

    public String getSincroData() {
        return SincroData;
    }

    public void setIDFoto(String IDFoto) {
        this.IDFoto = IDFoto;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIdEventoManutezione(String idEventoManutezione) {
        IdEventoManutezione = idEventoManutezione;
    }

    public void setIdOggetto(String idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdOggettoPhone(String idOggettoPhone) {
        this.idOggettoPhone = idOggettoPhone;
    }

    public void setIdTipoOggetto(int idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
    }

    public void setIdUtente(int idUtente) {
        this.idUtente = idUtente;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }
}
