/*
 * Holds one materials row of eight values and converts it into a Materiali table object through
 * toMateriali. The fields have no setters or constructor in this class. toMateriali passes all
 * eight values and adds null as a ninth argument, and toString renders the eight values.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;

public class MaterialiDTO {

        /**
         * These fields are indented deeper than the methods, but this has no effect on the code.
         * All of them are wrapper types or Strings and may be null.
         */
        private Integer id_materiale;
        private String code;
        private String desc_color;
        /**
         * ral is an Integer, while pantone and rgb are Strings. The conversion keeps these types,
         * so a ral of 9010 reaches Materiali as the number 9010.
         */
        private Integer ral;
        private String pantone;
        private String desc_materiale;
        private String rgb;
        private String codifica_id_totem;

    public Integer getId_materiale() {
        return id_materiale;
    }

    public String getCode() {
        return code;
    }

    public String getDesc_color() {
        return desc_color;
    }

    public Integer getRal() {
        return ral;
    }

    public String getPantone() {
        return pantone;
    }

    public String getDesc_materiale() {
        return desc_materiale;
    }

    public String getRgb() {
        return rgb;
    }

    public String getCodifica_id_totem() {
        return codifica_id_totem;
    }


    /**
     * Copies the fields in declaration order. The null tests return each value unchanged, so an
     * unset desc_color stays null. The ninth argument is null because this DTO has no value for
     * it. Several neighbouring arguments are Strings, so a swap in the order would compile without
     * error.
     */
    public Materiali toMateriali(){
        return new Materiali(
                this.getId_materiale(),
                this.getCode()!= null ? this.getCode():null,
                this.getDesc_color()!= null ? this.getDesc_color():null,
                this.getRal()!= null ? this.getRal():null,
                this.getPantone()!= null ? this.getPantone():null,
                this.getDesc_materiale()!= null ? this.getDesc_materiale():null,
                this.getRgb()!= null ? this.getRgb():null,
                this.getCodifica_id_totem()!= null ? this.getCodifica_id_totem():null,
                null
        );
    }

    @Override
    public String toString() {
        // Quotes the String fields only. An object with id_materiale 5 and ral 9010 prints
        // id_materiale=5 and ral=9010, with code='null' and the other unset Strings quoted the
        // same way.
        return "MaterialiDTO{" +
                "id_materiale=" + id_materiale +
                ", code='" + code + '\'' +
                ", desc_color='" + desc_color + '\'' +
                ", ral=" + ral +
                ", pantone='" + pantone + '\'' +
                ", desc_materiale='" + desc_materiale + '\'' +
                ", rgb='" + rgb + '\'' +
                ", codifica_id_totem='" + codifica_id_totem + '\'' +
                '}';
    }
}
