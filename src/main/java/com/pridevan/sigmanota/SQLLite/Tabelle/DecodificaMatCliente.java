/*
 * Holds two Integer ids and two Strings, all set together by the only constructor and replaceable
 * one at a time by setters. There is no no-argument constructor, so every instance is created by
 * passing all four values, and any of them may be null.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class DecodificaMatCliente {
    private Integer idCliente;
    private Integer idMaterialeIN;
    private String DescMaterialeOUT;
    private String SincroData;

    /**
     * The arguments follow the field order and are stored without checks. The two Integers are
     * adjacent, so swapping them still compiles.
     */
    public DecodificaMatCliente(Integer idCliente, Integer idMaterialeIN, String descMaterialeOUT, String sincroData) {
        this.idCliente = idCliente;
        this.idMaterialeIN = idMaterialeIN;
        DescMaterialeOUT = descMaterialeOUT;
        SincroData = sincroData;
    }

    /**
     * The field begins with a capital letter, so the constructor and setter assign it without
     * this.
     */
    public String getDescMaterialeOUT() {
        return DescMaterialeOUT;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Integer getIdMaterialeIN() {
        return idMaterialeIN;
    }

    public String getSincroData() {
        return SincroData;
    }

    public void setDescMaterialeOUT(String descMaterialeOUT) {
        DescMaterialeOUT = descMaterialeOUT;
    }

    public void setIdCliente(Integer idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdMaterialeIN(Integer idMaterialeIN) {
        this.idMaterialeIN = idMaterialeIN;
    }

    public void setSincroData(String sincroData) {
        SincroData = sincroData;
    }
}
