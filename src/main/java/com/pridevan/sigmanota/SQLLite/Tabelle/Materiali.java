/*
 * Holds one Materiali row: its numeric id, a code, colour and material descriptions, a RAL number,
 * Pantone and RGB strings, CodificaIDTotem and a SincroData string. The single constructor sets
 * every field and each has a getter and setter, with no checks or conversions.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class Materiali {
    private Integer idMateriale;
    private String Code;
    private String DescColor;
    /**
     * Integer rather than int, so a row with no RAL value is held as null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer RAL;
    private String Pantone;
    private String DescMateriale;
    /**
     * Stored as text; no colour parsing or format check is done, so whatever string is passed in
     * is returned unchanged.
     */
    private String RGB;
    private String CodificaIDTotem;
    private String SincroData;

    /**
     * There is no no-argument constructor, so each instance needs all nine values up front; null
     * can be passed for any unknown one.
     */
    public Materiali(Integer idMateriale, String code, String descColor, Integer RAL, String pantone, String descMateriale, String RGB, String codificaIDTotem, String sincroData) {
        this.idMateriale = idMateriale;
        Code = code;
        DescColor = descColor;
        this.RAL = RAL;
        Pantone = pantone;
        DescMateriale = descMateriale;
        this.RGB = RGB;
        CodificaIDTotem = codificaIDTotem;
        SincroData = sincroData;
    }

    public String getCode() {
        return Code;
    }

    public String getCodificaIDTotem() {
        return CodificaIDTotem;
    }

    public String getDescColor() {
        return DescColor;
    }

    public String getDescMateriale() {
        return DescMateriale;
    }

    public Integer getIdMateriale() {
        return idMateriale;
    }

    public String getPantone() {
        return Pantone;
    }

    public Integer getRAL() {
        return RAL;
    }

    public String getRGB() {
        return RGB;
    }

    public String getSincroData() {
        return SincroData;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCodificaIDTotem(String codificaIDTotem) {
        CodificaIDTotem = codificaIDTotem;
    }

    public void setDescColor(String descColor) {
        DescColor = descColor;
    }

    public void setDescMateriale(String descMateriale) {
        DescMateriale = descMateriale;
    }

    public void setIdMateriale(Integer idMateriale) {
        this.idMateriale = idMateriale;
    }

    public void setPantone(String pantone) {
        Pantone = pantone;
    }

    public void setRAL(Integer RAL) {
        this.RAL = RAL;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }
}
