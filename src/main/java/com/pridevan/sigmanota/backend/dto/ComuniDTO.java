/*
 * Holds one Comuni record (ISTAT code, names, province, region, dates and GPS values), exposes the
 * values through getters and builds a Comuni object from them in toComuni. toString lists the same
 * values in the order toComuni uses.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Comuni;

public class ComuniDTO {

    private String IdComune;
    private String ISTAT;
    private String Nazione;
    private String NomeComune;
    private String ProvinciaComune;
    private String RegioneComune;
    private String CodiceProvincia;
    private String AbilitDate;
    private String UpdDate;
    private String Note;
    /**
     * The reference coordinates are Strings, while GPSLat and GPSLon are Double and GPSAlt is
     * Float, so each group reaches Comuni in its own type.
     */
    private String GPSRifLat;
    private String GPSRifLon;
    private Float GPSAlt;
    private Double GPSLat;
    private Double GPSLon;

    public String getAbilitDate() {
        return AbilitDate;
    }

    public String getCodiceProvincia() {
        return CodiceProvincia;
    }

    public Float getGPSAlt() {
        return GPSAlt;
    }

    public Double getGPSLat() {
        return GPSLat;
    }

    public Double getGPSLon() {
        return GPSLon;
    }

    public String getGPSRifLat() {
        return GPSRifLat;
    }

    public String getGPSRifLon() {
        return GPSRifLon;
    }

    public String getISTAT() {
        return ISTAT;
    }

    public String getIdComune() {
        return IdComune;
    }

    public String getNazione() {
        return Nazione;
    }

    public String getNomeComune() {
        return NomeComune;
    }

    public String getNote() {
        return Note;
    }

    public String getProvinciaComune() {
        return ProvinciaComune;
    }

    public String getRegioneComune() {
        return RegioneComune;
    }

    public String getUpdDate() {
        return UpdDate;
    }


    /**
     * Argument order differs from field order: after UpdDate come GPSLat and GPSLon, then
     * GPSRifLat, GPSRifLon and GPSAlt. Note is second to last, and the final null is supplied by
     * no field. IdComune is passed without a null check, and each ternary returns its value in
     * both branches, so nulls carry over unchanged. GPSRifLat and GPSRifLon are neighbouring
     * Strings, so swapping them would still compile.
     */
    public Comuni toComuni() {
        return new Comuni(
                this.getIdComune(),
                this.getISTAT() != null ? this.getISTAT() : null,
                this.getNazione() != null ? this.getNazione() : null,
                this.getNomeComune() != null ? this.getNomeComune() : null,
                this.getProvinciaComune() != null ? this.getProvinciaComune() : null,
                this.getRegioneComune() != null ? this.getRegioneComune() : null,
                this.getCodiceProvincia() != null ? this.getCodiceProvincia() : null,
                this.getAbilitDate() != null ? this.getAbilitDate() : null,
                this.getUpdDate() != null ? this.getUpdDate() : null,
                this.getGPSLat() != null ? this.getGPSLat() : null,
                this.getGPSLon() != null ? this.getGPSLon() : null,
                this.getGPSRifLat() != null ? this.getGPSRifLat() : null,
                this.getGPSRifLon() != null ?this.getGPSRifLon() : null,
                this.getGPSAlt() != null ? this.getGPSAlt() : null,
                this.getNote() != null ? this.getNote() : null,
                null
        );
    }

    /**
     * Follows the toComuni argument order rather than field order. Strings print in quotes, so a
     * null Nazione shows as Nazione='null', while a null GPSLat shows as GPSLat=null.
     */
    @Override
    public String toString() {
        return "ComuniDTO{" +
                "IdComune='" + IdComune + '\'' +
                ", ISTAT='" + ISTAT + '\'' +
                ", Nazione='" + Nazione + '\'' +
                ", NomeComune='" + NomeComune + '\'' +
                ", ProvinciaComune='" + ProvinciaComune + '\'' +
                ", RegioneComune='" + RegioneComune + '\'' +
                ", CodiceProvincia='" + CodiceProvincia + '\'' +
                ", AbilitDate='" + AbilitDate + '\'' +
                ", UpdDate='" + UpdDate + '\'' +
                ", GPSLat=" + GPSLat +
                ", GPSLon=" + GPSLon +
                ", GPSRifLat='" + GPSRifLat + '\'' +
                ", GPSRifLon='" + GPSRifLon + '\'' +
                ", GPSAlt=" + GPSAlt +
                ", Note='" + Note + '\'' +
                '}';
    }
}
