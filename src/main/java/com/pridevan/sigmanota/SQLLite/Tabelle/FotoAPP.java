/*
 * Holds the values of one record as plain fields: an ID, a local path, the phone IMEI, several
 * date strings (DataCreazioneLocale, SendDateServer, SendDateAton, SincroData), ServerURL, the
 * linked object id, type and phone-side id, the user id and idEventoManutenzione. It has no
 * behaviour of its own: each field is read and written only through its getter and setter, and no
 * value is checked, parsed or converted. An instance is built either by the full constructor or by
 * the empty one followed by setters.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class FotoAPP {

    /**
     * Not a constructor parameter, so it stays 0 until setIdTicket is called, even on objects
     * built with the full constructor.
     */
    private int idTicket;
    private String ID;
    private String LocalPath;
    private String IMEIPhone;
    /**
     * All dates in this class are kept as text with no enforced format, so getters return exactly
     * the string that was set.
     */
    private String DataCreazioneLocale;
    private String ServerURL;
    private String SendDateServer;
    private String SendDateAton;
    private String SincroData;
    private String idOggetto;
    private int idTipoOggetto;
    private String idOggettoPhone;
    private int idUtente;
    private String idEventoManutenzione;

    /**
     * Arguments are matched by position and nine of them are Strings, so swapping two, for example
     * localPath and serverURL, still compiles and stores each value in the other's field.
     */
    public FotoAPP(String ID, String localPath, String IMEIPhone, String dataCreazioneLocale, String serverURL, String sendDateServer, String sendDateAton, String sincroData, String idOggetto, int idTipoOggetto, String idOggettoPhone, int idUtente, String idEventoManutenzione) {
        this.ID = ID;
        LocalPath = localPath;
        this.IMEIPhone = IMEIPhone;
        DataCreazioneLocale = dataCreazioneLocale;
        ServerURL = serverURL;
        SendDateServer = sendDateServer;
        SendDateAton = sendDateAton;
        SincroData = sincroData;
        this.idOggetto = idOggetto;
        this.idTipoOggetto = idTipoOggetto;
        this.idOggettoPhone = idOggettoPhone;
        this.idUtente = idUtente;
        this.idEventoManutenzione = idEventoManutenzione;
    }

    /**
     * Leaves every String field null and idTicket, idTipoOggetto and idUtente at 0; callers fill
     * the fields through the setters.
     */
    public FotoAPP() {
    }

    public String getDataCreazioneLocale() {
        return DataCreazioneLocale;
    }

    public String getID() {
        return ID;
    }

    public String getIMEIPhone() {
        return IMEIPhone;
    }

    public String getIdEventoManutenzione() {
        return idEventoManutenzione;
    }

    public String getIdOggetto() {
        return idOggetto;
    }

    public String getIdOggettoPhone() {
        return idOggettoPhone;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public int getIdTipoOggetto() {
        return idTipoOggetto;
    }

    /**
     * Returns Integer although the field is an int, so the value is autoboxed and is never null;
     * an unset user reads as 0.
     */
    public Integer getIdUtente() {
        return idUtente;
    }

    public String getLocalPath() {
        return LocalPath;
    }

    public String getSendDateAton() {
        return SendDateAton;
    }

    public String getSendDateServer() {
        return SendDateServer;
    }

    public String getServerURL() {
        return ServerURL;
    }

    public String getSincroData() {
        return SincroData;
    }

    public void setDataCreazioneLocale(String dataCreazioneLocale) {
        DataCreazioneLocale = dataCreazioneLocale;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIMEIPhone(String IMEIPhone) {
        this.IMEIPhone = IMEIPhone;
    }

    public void setIdEventoManutenzione(String idEventoManutenzione) {
        this.idEventoManutenzione = idEventoManutenzione;
    }

    public void setIdOggetto(String idOggetto) {
        this.idOggetto = idOggetto;
    }

    public void setIdOggettoPhone(String idOggettoPhone) {
        this.idOggettoPhone = idOggettoPhone;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    public void setIdTipoOggetto(int idTipoOggetto) {
        this.idTipoOggetto = idTipoOggetto;
    }

    public void setIdUtente(int idUtente) {
        this.idUtente = idUtente;
    }

    public void setLocalPath(String localPath) {
        LocalPath = localPath;
    }

    public void setSendDateAton(String sendDateAton) {
        SendDateAton = sendDateAton;
    }

    public void setSendDateServer(String sendDateServer) {
        SendDateServer = sendDateServer;
    }

    public void setServerURL(String serverURL) {
        ServerURL = serverURL;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }
}
