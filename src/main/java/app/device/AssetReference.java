/*
 * Holds four string identifiers, each tied by @JsonField to its own JSON key, with a no-argument
 * constructor, plain getters and plain setters. Because it implements Serializable, instances can
 * go through Java serialization.
 */
package app.device;

import app.json.JsonField;

import java.io.Serializable;

public class AssetReference implements Serializable {

    @JsonField("idBocchetta")
    private String bocchettaId;

    @JsonField("idOggetto")
    private String objectId;

    @JsonField("idMateriale")
    private String materialId;

    @JsonField("idHorusUs")
    private String horusUserId;

    /**
     * All four identifiers start null and stay null until a setter or a JSON mapping fills them.
     */
    public AssetReference() {
        this.bocchettaId = null;
        this.objectId = null;
        this.materialId = null;
        this.horusUserId = null;
    }

    // Getters
    public final String getBocchettaId() {
        return this.bocchettaId;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final String getMaterialId() {
        return this.materialId;
    }

    public final String getHorusUserId() {
        return this.horusUserId;
    }

    // Setters
    public final void setBocchettaId(String rat) {
        this.bocchettaId = rat;
    }

    public final void setObjectId(String objectNumber) {
        this.objectId = objectNumber;
    }

    public final void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public final void setHorusUserId(String dordeMex) {
        this.horusUserId = dordeMex;
    }
}
