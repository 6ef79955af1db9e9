/*
 * Carries four values, readable only through getters, and converts them into a
 * DecodificaMatCliente table object. toString prints all four values, including the one the
 * conversion leaves out.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.DecodificaMatCliente;

public class DecodificaMatClienteDTO {

    private Integer id_cliente;
    private Integer id_materiale_in;
    private String desc_materiale_out;
    private String codifica_desc_totem;

    public Integer getId_cliente() {
        return id_cliente;
    }

    public Integer getId_materiale_in() {
        return id_materiale_in;
    }

    public String getDesc_materiale_out() {
        return desc_materiale_out;
    }

    public String getCodifica_desc_totem() {
        return codifica_desc_totem;
    }

   /**
    * Passes id_cliente, id_materiale_in and desc_materiale_out in that order, with null as the
    * fourth argument. codifica_desc_totem is not copied, so a value set there does not reach the
    * DecodificaMatCliente object.
    */
   public DecodificaMatCliente toDecodificaMatCliente(){
        return new DecodificaMatCliente(
                this.getId_cliente(),
                this.getId_materiale_in(),
                this.getDesc_materiale_out(),
                null

        );
   }

    @Override
    public String toString() {
        // Quotes only the two String fields. With id_cliente 3 and nothing else set, the text
        // begins DecodificaMatClienteDTO{id_cliente=3, id_materiale_in=null,
        // desc_materiale_out='null'.
        return "DecodificaMatClienteDTO{" +
                "id_cliente=" + id_cliente +
                ", id_materiale_in=" + id_materiale_in +
                ", desc_materiale_out='" + desc_materiale_out + '\'' +
                ", codifica_desc_totem='" + codifica_desc_totem + '\'' +
                '}';
    }
}
