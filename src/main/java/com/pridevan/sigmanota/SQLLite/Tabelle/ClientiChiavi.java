/*
 * Holds one record of nineteen values: three ints, three Integers and thirteen Strings. All are
 * given positionally to the only constructor and each has a getter and a setter. The string values
 * are stored exactly as passed, with no decoding, format check or length check.
 */
package com.pridevan.sigmanota.SQLLite.Tabelle;

public class ClientiChiavi {
    /**
     * The three int fields default to 0 and can never hold null, unlike the Integer fields.
     */
    private int id;
    private int idCliente;
    private int idClienteMappatura;
    private String NomeClienteMappatura;
    /**
     * Nullable: unboxing it into an int throws NullPointerException when unset.
     */
    private Integer idLinguaMappatura;
    private String verMappatura;
    /**
     * Kept as opaque strings; their encoding is left entirely to the code that produces and reads
     * them.
     */
    private String BadgeKeyA;
    private String BadgeKeyB;
    private String BadgeKeyAPub;
    private String BadgeKeyBPub;
    private String AUTHBLE;
    private String KEY1BLE;
    private String KEY2BLE;
    private String MQTTAESKEY;
    private String MQTTAESIV;
    private String DeriveMasterPrivate;
    private String DeriveMasterPublic;
    /**
     * Both SWS ids are boxed Integers and may be null.
     */
    private Integer SWS_BaseStation_id;
    private Integer SWS_ApplicationID_id;

    /**
     * Nineteen positional arguments, thirteen of them consecutive Strings, so swapping two
     * neighbours compiles silently and stores a value under the wrong name.
     */
    public ClientiChiavi(int id, int idCliente, int idClienteMappatura, String nomeClienteMappatura, Integer idLinguaMappatura, String verMappatura, String badgeKeyA, String badgeKeyB, String badgeKeyAPub, String badgeKeyBPub, String AUTHBLE, String KEY1BLE, String KEY2BLE, String MQTTAESKEY, String MQTTAESIV, String DeriveMasterPrivate, String DeriveMasterPublic, Integer SWS_BaseStation_id, Integer SWS_ApplicationID_id)
    {
        this.id = id;
        this.idCliente = idCliente;
        this.idClienteMappatura = idClienteMappatura;
        // No this is needed where the parameter differs in case from the field, as
        // nomeClienteMappatura and NomeClienteMappatura do.
        NomeClienteMappatura = nomeClienteMappatura;
        this.idLinguaMappatura = idLinguaMappatura;
        this.verMappatura = verMappatura;
        BadgeKeyA = badgeKeyA;
        BadgeKeyB = badgeKeyB;
        BadgeKeyAPub = badgeKeyAPub;
        BadgeKeyBPub = badgeKeyBPub;
        // Here this is required, since the parameter has exactly the field's name and would
        // otherwise be assigned to itself.
        this.AUTHBLE = AUTHBLE;
        this.KEY1BLE = KEY1BLE;
        this.KEY2BLE = KEY2BLE;
        this.MQTTAESKEY = MQTTAESKEY;
        this.MQTTAESIV = MQTTAESIV;
        // The same applies to the DeriveMaster pair and the two SWS ids, whose parameters match
        // the field names.
        this.DeriveMasterPrivate = DeriveMasterPrivate;
        this.DeriveMasterPublic = DeriveMasterPublic;
        this.SWS_BaseStation_id = SWS_BaseStation_id;
        this.SWS_ApplicationID_id = SWS_ApplicationID_id;
    }

    public String getAUTHBLE() { return AUTHBLE; }

    public String getBadgeKeyA() { return BadgeKeyA; }

    public String getBadgeKeyAPub() { return BadgeKeyAPub; }

    public String getBadgeKeyB() { return BadgeKeyB; }

    public String getBadgeKeyBPub() { return BadgeKeyBPub; }

    public String getDeriveMasterPrivate() { return DeriveMasterPrivate; }

    public String getDeriveMasterPublic() { return DeriveMasterPublic; }

    /**
     * Returns a primitive int, so an unset id reads as 0 rather than null.
     */
    public int getId() { return id; }

    public int getIdCliente() { return idCliente; }

    public int getIdClienteMappatura() { return idClienteMappatura; }

    /**
     * May return null; callers must check it before unboxing.
     */
    public Integer getIdLinguaMappatura() { return idLinguaMappatura; }

    public String getKEY1BLE() { return KEY1BLE; }

    public String getKEY2BLE() { return KEY2BLE; }

    public String getMQTTAESIV() { return MQTTAESIV; }

    public String getMQTTAESKEY() { return MQTTAESKEY; }

    public String getNomeClienteMappatura() { return NomeClienteMappatura; }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Integer getSWS_ApplicationID_id() { return SWS_ApplicationID_id; }

    public Integer getSWS_BaseStation_id() { return SWS_BaseStation_id; }

    public String getVerMappatura() { return verMappatura; }

    public void setAUTHBLE(String AUTHBLE) { this.AUTHBLE = AUTHBLE; }

    /**
     * Assigns without this because badgeKeyA and BadgeKeyA differ in case.
     */
    public void setBadgeKeyA(String badgeKeyA) { BadgeKeyA = badgeKeyA; }

    public void setBadgeKeyAPub(String badgeKeyAPub) { BadgeKeyAPub = badgeKeyAPub; }

    public void setBadgeKeyB(String badgeKeyB) { BadgeKeyB = badgeKeyB; }

    public void setBadgeKeyBPub(String badgeKeyBPub) { BadgeKeyBPub = badgeKeyBPub; }

    /**
     * Assigns without this because deriveMasterPrivate differs in case from the field
     * DeriveMasterPrivate.
     */
    public void setDeriveMasterPrivate(String deriveMasterPrivate) { DeriveMasterPrivate = deriveMasterPrivate; }

    public void setDeriveMasterPublic(String deriveMasterPublic) { DeriveMasterPublic = deriveMasterPublic; }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    public void setId(int id) { this.id = id; }

    public void setIdCliente(int idCliente) { this.idCliente = idCliente; }

    public void setIdClienteMappatura(int idClienteMappatura) { this.idClienteMappatura = idClienteMappatura; }

    public void setIdLinguaMappatura(Integer idLinguaMappatura) { this.idLinguaMappatura = idLinguaMappatura; }

    public void setKEY1BLE(String KEY1BLE) { this.KEY1BLE = KEY1BLE; }

    public void setKEY2BLE(String KEY2BLE) { this.KEY2BLE = KEY2BLE; }

    public void setMQTTAESIV(String MQTTAESIV) { this.MQTTAESIV = MQTTAESIV; }

    public void setMQTTAESKEY(String MQTTAESKEY) { this.MQTTAESKEY = MQTTAESKEY; }

    public void setNomeClienteMappatura(String nomeClienteMappatura) { NomeClienteMappatura = nomeClienteMappatura; }

    /**
     * Here this is required because the parameter has the field's exact name.
     */
    public void setSWS_ApplicationID_id(Integer SWS_ApplicationID_id) { this.SWS_ApplicationID_id = SWS_ApplicationID_id; }

    public void setSWS_BaseStation_id(Integer SWS_BaseStation_id) { this.SWS_BaseStation_id = SWS_BaseStation_id; }

    public void setVerMappatura(String verMappatura) { this.verMappatura = verMappatura; }
}
