/*
 * Holds one client's mapping data and key strings, exposes each through a getter and copies all
 * nineteen values into the local ClientiChiavi object in toClientiChiavi. No setter or explicit
 * constructor exists, so values reach the fields only by means outside the shown methods. The
 * three int fields default to 0 when unset. The Integer and String fields default to null and keep
 * that null through the conversion.
 */
package com.pridevan.sigmanota.backend.dto;

import com.pridevan.sigmanota.SQLLite.Tabelle.ClientiChiavi;

public class ClientiChiaviDTO {
    /**
     * id, id_cliente and id_cliente_mappatura are primitive ints, so the conversion never passes
     * null for them; an unset value arrives as 0.
     */
    private int id;
    private int id_cliente;
    private int id_cliente_mappatura;
    private String nome_cliente_mappatura;
    /**
     * Boxed Integer, unlike the ids above, so it can be null.
     */
    private Integer id_lingua_mappatura;
    private String ver_mappatura;
    /**
     * Key values are held as plain Strings; this class checks neither their length, encoding nor
     * format.
     */
    private String badge_key_a;
    private String badge_key_b;
    private String badge_key_a_pub;
    private String badge_key_b_pub;
    private String authble;
    private String key_1_ble;
    private String key_2_ble;
    private String mqtt_aes_key;
    private String mqtt_aes_iv;
    private String derive_master_private;
    private String derive_master_public;
    /**
     * Both sws values are boxed Integers that may be null.
     */
    private Integer sws_base_station_id;
    private Integer sws_spplicationID_id;


    public String getAuthble() {
        return authble;
    }

    public String getBadge_key_a() {
        return badge_key_a;
    }
    public String getBadge_key_a_pub() {
        return badge_key_a_pub;
    }

    public String getBadge_key_b() {
        return badge_key_b;
    }

    public String getBadge_key_b_pub() {
        return badge_key_b_pub;
    }

    public String getDerive_master_private() {
        return derive_master_private;
    }

    public String getDerive_master_public() {
        return derive_master_public;
    }

    public int getId() {
        return id;
    }

    public int getId_cliente() {
        return id_cliente;
    }

    public int getId_cliente_mappatura() {
        return id_cliente_mappatura;
    }

    public Integer getId_lingua_mappatura() {
        return id_lingua_mappatura;
    }

    public String getKey_1_ble() {
        return key_1_ble;
    }

    public String getKey_2_ble() {
        return key_2_ble;
    }

    public String getMqtt_aes_iv() {
        return mqtt_aes_iv;
    }

    public String getMqtt_aes_key() {
        return mqtt_aes_key;
    }

    public String getNome_cliente_mappatura() {
        return nome_cliente_mappatura;
    }

    public Integer getSws_base_station_id() {
        return sws_base_station_id;
    }

    public Integer getSws_spplicationID_id() {
        return sws_spplicationID_id;
    }

    public String getVer_mappatura() {
        return ver_mappatura;
    }

    /**
     * Arguments go to the ClientiChiavi constructor by position in field declaration order. First
     * come the three ints, then name, language id and version, then the seven badge and BLE
     * strings, then the four MQTT and derive strings, and last the two sws ids. Long runs of
     * neighbouring arguments are all String, so swapping two compiles without error and stores one
     * value under another name. Each null-check ternary returns the same value in either branch: a
     * null mqtt_aes_iv arrives as null, and "AB" arrives as "AB".
     */
    public ClientiChiavi toClientiChiavi() {
        return new ClientiChiavi(
                this.getId(),
                this.getId_cliente(),
                this.getId_cliente_mappatura(),
                this.getNome_cliente_mappatura() != null ? this.getNome_cliente_mappatura() : null,
                this.getId_lingua_mappatura() != null ? this.getId_lingua_mappatura() : null,
                this.getVer_mappatura() != null ? this.getVer_mappatura() : null,
                this.getBadge_key_a() != null ? this.getBadge_key_a() : null,
                this.getBadge_key_b() != null ? this.getBadge_key_b() : null,
                this.getBadge_key_a_pub() != null ? this.getBadge_key_a_pub() : null,
                this.getBadge_key_b_pub() != null ? this.getBadge_key_b_pub() : null,
                this.getAuthble() != null ? this.getAuthble() : null,
                this.getKey_1_ble() != null ? this.getKey_1_ble() : null,
                this.getKey_2_ble() != null ? this.getKey_2_ble() : null,
                this.getMqtt_aes_key() != null ? this.getMqtt_aes_key() : null,
                this.getMqtt_aes_iv() != null ? this.getMqtt_aes_iv() : null,
                this.getDerive_master_private() != null ? this.getDerive_master_private() : null,
                this.getDerive_master_public() != null ? this.getDerive_master_public() : null,
                this.getSws_base_station_id() != null ? this.getSws_base_station_id() : null,
                this.getSws_spplicationID_id() != null ? this.getSws_spplicationID_id() : null
        );
    }
    /**
     * Prints every field in declaration order, with Strings in single quotes and ints and Integers
     * bare, so an unset key shows as 'null' and an unset sws id as null.
     */
    @Override
    public String toString() {
        return "ClientiChiaviDTO{" +
                "id=" + id +
                ", id_cliente=" + id_cliente +
                ", id_cliente_mappatura=" + id_cliente_mappatura +
                ", nome_cliente_mappatura='" + nome_cliente_mappatura + '\'' +
                ", id_lingua_mappatura=" + id_lingua_mappatura +
                ", ver_mappatura='" + ver_mappatura + '\'' +
                ", badge_key_a='" + badge_key_a + '\'' +
                ", badge_key_b='" + badge_key_b + '\'' +
                ", badge_key_a_pub='" + badge_key_a_pub + '\'' +
                ", badge_key_b_pub='" + badge_key_b_pub + '\'' +
                ", authble='" + authble + '\'' +
                ", key_1_ble='" + key_1_ble + '\'' +
                ", key_2_ble='" + key_2_ble + '\'' +
                ", mqtt_aes_key='" + mqtt_aes_key + '\'' +
                ", mqtt_aes_iv='" + mqtt_aes_iv + '\'' +
                ", derive_master_private='" + derive_master_private + '\'' +
                ", derive_master_public='" + derive_master_public + '\'' +
                ", sws_base_station_id=" + sws_base_station_id +
                ", sws_spplicationID_id=" + sws_spplicationID_id +
                '}';
    }
}
