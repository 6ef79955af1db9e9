/*
 * Holds one record of sixteen values: text identifiers and names, two date strings, GPS
 * coordinates as Double and Float, reference strings, a note and SincroData. All are given
 * positionally to the only constructor, with a getter and a setter for each. Nothing is validated
 * or converted.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Comuni {
    /**
     * The id is a String, not a number.
     */
    private String IdComune;
    private String ISTAT;
    private String Nazione;
    private String NomeComune;
    private String ProvinciaComune;
    private String RegioneComune;
    private String CodiceProvincia;
    /**
     * Both dates are free text; no format is enforced here.
     */
    private String AbilitDate;
    private String UpdDate;
    /**
     * Boxed Double latitude and longitude may be null; unboxing a null one throws
     * NullPointerException.
     */
    private Double GPSLat;
    private Double GPSLon;
    private String GPSRifLat;
    /**
     * The GPSRif values are text held alongside the numeric coordinates.
     */
    private String GPSRifLon;
    /**
     * Altitude is a Float, with less precision than the Double coordinates.
     */
    private Float GPSAlt;
    private String Note;
    private String SincroData;

    /**
     * Sixteen positional arguments with a run of eight Strings at the start, so their order must
     * match exactly or values land in the wrong fields.
     */
    public Comuni(String idComune, String ISTAT, String nazione, String nomeComune, String provinciaComune, String regioneComune, String codiceProvincia, String abilitDate, String updDate, Double GPSLat, Double GPSLon, String GPSRifLat, String GPSRifLon, Float GPSAlt, String note, String sincroData)
    {
        // Fields whose names differ in case from their parameters are assigned without this.
        // Fields whose parameters share their exact name, such as ISTAT and the GPS values, need
        // this.
        IdComune = idComune;
        this.ISTAT = ISTAT;
        Nazione = nazione;
        NomeComune = nomeComune;
        ProvinciaComune = provinciaComune;
        RegioneComune = regioneComune;
        CodiceProvincia = codiceProvincia;
        AbilitDate = abilitDate;
        UpdDate = updDate;
        this.GPSLat = GPSLat;
        this.GPSLon = GPSLon;
        this.GPSRifLat = GPSRifLat;
        this.GPSRifLon = GPSRifLon;
        this.GPSAlt = GPSAlt;
        Note = note;
        SincroData = sincroData;
    }

    public String getAbilitDate() { return AbilitDate; }

    public String getCodiceProvincia() { return CodiceProvincia; }

    /**
     * Returns a boxed Float that may be null.
     */
    public Float getGPSAlt() { return GPSAlt; }

    /**
     * Returns the Double unchanged, null included.
     */
    public Double getGPSLat() { return GPSLat; }

    public Double getGPSLon() { return GPSLon; }

    public String getGPSRifLat() { return GPSRifLat; }

    public String getGPSRifLon() { return GPSRifLon; }

    public String getISTAT() { return ISTAT; }

    public String getIdComune() { return IdComune; }

    public String getNazione() { return Nazione; }

    public String getNomeComune() { return NomeComune; }

    public String getNote() { return Note; }

    public String getProvinciaComune() { return ProvinciaComune; }

    public String getRegioneComune() { return RegioneComune; }

    public String getSincroData() { return SincroData; }

    public String getUpdDate() { return UpdDate; }

    public void setAbilitDate(String abilitDate) { AbilitDate = abilitDate; }

    public void setCodiceProvincia(String codiceProvincia) { CodiceProvincia = codiceProvincia; }

    /**
     * Setters accept null and overwrite without range checks on the coordinates or altitude.
     */
    public void setGPSAlt(Float GPSAlt) { this.GPSAlt = GPSAlt; }

    public void setGPSLat(Double GPSLat) { this.GPSLat = GPSLat; }

    public void setGPSLon(Double GPSLon) { this.GPSLon = GPSLon; }

    public void setGPSRifLat(String GPSRifLat) { this.GPSRifLat = GPSRifLat; }

    public void setGPSRifLon(String GPSRifLon) { this.GPSRifLon = GPSRifLon; }

    public void setISTAT(String ISTAT) { this.ISTAT = ISTAT; }

    /**
     * Accepts any string, including an empty one, as the id.
     */
    public void setIdComune(String idComune) { IdComune = idComune; }

    public void setNazione(String nazione) { Nazione = nazione; }

    public void setNomeComune(String nomeComune) { NomeComune = nomeComune; }

    public void setNote(String note) { Note = note; }

    public void setProvinciaComune(String provinciaComune) { ProvinciaComune = provinciaComune; }

    public void setRegioneComune(String regioneComune) { RegioneComune = regioneComune; }

    public void setSincroData(String sincroData) { SincroData = sincroData; }

    /**
     * UpdDate is not refreshed automatically when other setters run; callers must set it.
     */
    public void setUpdDate(String updDate) { UpdDate = updDate; }
}
