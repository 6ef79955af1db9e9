/*
 * Holds the state of a screen that links a horus-us unit, a bocchetta and a container to an
 * element, and writes those links through DbHelper. Spinner selections arrive as list positions
 * through the select methods, which copy the matching entry from parallel lists into the live
 * fields. selectContainerType reloads the model lists that selectContainerModel reads, so a type
 * must be chosen before a model. buildStateBundle snapshots the selections into a Bundle. The
 * detach, reassign and share methods chain database updates, stop at the first failure, report it
 * to errorEvent and return whether every step they ran succeeded.
 */
package app.association;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.device.AssetReference;
import app.logging.LogHelper;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssociationViewModel extends U_2 {

    public final String userId;
    public final AppPreferences settings;
    public final DbHelper database;
    /**
     * Receives either a string resource id or the value built by z0_2.f when a step fails; it is
     * the only field the constructor creates, while the others start at their declarations.
     */
    public final OneShotLiveData errorEvent;

    public String elementId;
    public List modelIds;
    public String commessaId;
    public List containerModels;
    public ArrayList warehouseIds;
    public String clientId;
    public List warehouses;
    public List visibleModels;
    public String clientUserId;
    public List pendingVolumes;
    public List pendingContainers;
    public List containerTypeIds;
    public List containerTypes;
    public String baseObjectId;
    public String noteText;
    public String labelText;
    public String codeText;
    public String descriptionText;
    public String pendingSerial;
    public String parentObjectId;
    public String cachedCode;
    public String cachedId;
    public String cachedName;

    public final D_2 elementCode = new D_2("");
    public final D_2 selectedHorusUs = new D_2(null);
    public final D_2 bocchettaSelection = new D_2();
    /**
     * Each position field uses -1 for no selection, and buildStateBundle writes that as the string
     * "-1".
     */
    public int hardwareTypePosition = -1;
    public String selectedWarehouse;
    public final D_2 spinnerValue = new D_2("");
    public final D_2 statusText = new D_2("");
    public final D_2 containerTag = new D_2("");
    public final D_2 containerTagChar = new D_2("");
    public int containerTypePosition = -1;
    public final D_2 containerTypeName = new D_2();
    public final D_2 containerModelName = new D_2();
    public int containerModelPosition = -1;
    public int warehousePosition = -1;
    public final D_2 warehouseName = new D_2();
    public final D_2 bocchetteList = new D_2(new ArrayList());
    public int bocchettaPosition = -1;
    public int usSpinnerPosition = -1;
    public final D_2 selectedBocchetta = new D_2();
    public Map horusUsMap = new HashMap();
    public Map bocchetteMap = new HashMap();
    public Map containerMap = new HashMap();
    /**
     * Expected to hold a map whose "idHorusUs" entry is a list indexed by usSpinnerPosition;
     * getHorusUsId reads it.
     */
    public final D_2 horusUsData = new D_2();
    public final D_2 pendingUpdate = new D_2();
    public String objectId;
    public final D_2 usSpinnerVisible = new D_2(false);
    public int pendingIndex = -1;
    public final D_2 lastError= new D_2();
    public final OneShotLiveData successEvent = new OneShotLiveData();

    public AssociationViewModel(DbHelper database, String userId, AppPreferences settings) {
        this.userId = userId;
        this.settings = settings;
        this.database = database;
        this.errorEvent = new OneShotLiveData();
    }


    /**
     * Returns true for null as well as for an empty list, so callers need no separate null check.
     */
    public static boolean isListNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
    public static boolean isEmptyOrNull(List list) {
        return list == null || list.isEmpty();
    }

    public final Bundle buildStateBundle() {
        Bundle bundle = new Bundle();

        bundle.putString("codEle", (String) this.elementCode.d());
        bundle.putString("idEle", this.elementId);

        // warehouses must be non-null here. The position is saved only when there is a real choice
        // and the selection is still in the list: with a single warehouse, or a name not in
        // warehouses, the key is absent.
        if (this.warehouses.size() >= 2 && this.warehouses.contains(this.selectedWarehouse)) {
            bundle.putInt("selectedMagazzinoPosition", this.warehousePosition);
        }

        // The preference is read with default -1, so a missing key behaves like any value other
        // than 1 and leaves hardwareTypePosition out.
        int hardwareType = settings.prefs.getInt("CambioHardwareTypeHorus", -1);
        if (hardwareType == 1) {
            bundle.putString("hardwareTypePosition", Integer.toString(this.hardwareTypePosition));
        }

        bundle.putString("idCommessa", this.commessaId);
        bundle.putString("idCliente", this.clientId);
        bundle.putString("idClienteUtente", this.clientUserId);
        bundle.putString("idOggetto", this.objectId);
        // Positions are stored as strings, so -1 becomes "-1".
        bundle.putString("tipoCont", Integer.toString(this.containerTypePosition));
        bundle.putString("modelloCont", Integer.toString(this.containerModelPosition));
        bundle.putString("tagCont", (String) this.containerTag.d());
        bundle.putString("tagContChar", (String) this.containerTagChar.d());
        // The list value must implement Serializable; the initial ArrayList does.
        bundle.putSerializable("bocchetteList", (Serializable) this.bocchetteList.d());
        // Boolean.TRUE.equals maps a null live value to false.
        bundle.putBoolean("usSpinnerVisible", Boolean.TRUE.equals(this.usSpinnerVisible.d()));
        bundle.putInt("usSpinnerPosition", this.usSpinnerPosition);

        // selectedWarehouse is saved under this key as well as being checked for the position
        // saved above.
        bundle.putString("idPdR", this.selectedWarehouse);
        return bundle;
    }

    /**
     * Returns null when no data is loaded or the map has no "idHorusUs" list; otherwise
     * usSpinnerPosition must be a valid index, since -1 or a stale position throws
     * IndexOutOfBoundsException.
     */
    public final String getHorusUsId() {
        Map mapHorusUs = (Map) this.horusUsData.d();
        if (mapHorusUs == null) return null;
        List idHorusUsList = (List) mapHorusUs.getOrDefault("idHorusUs", null);
        if (idHorusUsList != null) {
            return (String) idHorusUsList.get(this.usSpinnerPosition);
        }
        return null;
    }

    /**
     * warehouses and warehouseIds are parallel lists and position must index both; unlike the
     * container selectors, there is no -1 guard.
     */
    public final void selectWarehouse(int position) {
        this.warehousePosition = position;
        this.selectedWarehouse = (String) this.warehouses.get(position);

        String id = (String) this.warehouseIds.get(position);

        // warehouseName receives the entry from warehouseIds, not the displayed entry that
        // selectedWarehouse takes.
        this.warehouseName.l(id);
    }

    /**
     * The live value is set before the search, so it changes even when the item is not in the
     * list.
     */
    public final void selectBocchetta(AssetReference selectedBocchetta) {
        this.selectedBocchetta.l(selectedBocchetta);
        List bocchette = (List) this.bocchetteList.d();
        this.bocchettaPosition = -1;

        if (!isListNullOrEmpty(bocchette)) {
            for(int i = 0; i < bocchette.size(); i++) {
                // Uses == so references are compared: an AssetReference equal in content but a
                // different instance is not found and bocchettaPosition stays -1. Example: with
                // list [a, b], passing b gives position 1.
                if (selectedBocchetta == bocchette.get(i)) {
                    this.bocchettaPosition = i;
                    break;
                }
            }
        }
    }
    /**
     * -1 records no model but leaves containerModelName at its last value.
     */
    public final void selectContainerModel(int position) {
        this.containerModelPosition = position;
        if (position != -1) {
            // visibleModels is filled only by selectContainerType, so it is null until a type has
            // been selected.
            String id = (String)this.visibleModels.get(position);
            this.containerModelName.l(id);
        }

    }

    /**
     * containerTypes and containerTypeIds are parallel lists: the display entry goes to
     * containerTypeName, and the id at the same index is the key for the model query.
     */
    public final void selectContainerType(int position) {
        this.containerTypePosition = position;
        if (position != -1) {
            String id = (String)this.containerTypes.get(position);
            this.containerTypeName.l(id);
            String tipoCont = (String)this.containerTypeIds.get(position);
            // Usa "this" per chiarezza, anche se non necessario
            Map<String, List<String>> result = this.database.selectModelliContenitore(tipoCont);
            // These lists replace the previous type's models; each key must match what
            // selectModelliContenitore returns, and a missing key yields null.
            this.modelIds = (List)result.get("idModelli");
            this.containerModels = (List)result.get("modelliContenitori");
            List<String> volumi = (List)result.get("volumi");
            this.visibleModels = (List)result.get("modelliVisualizzabili");
        }

    }

    //Cambia la visibilità della lista horus-us
    public final void toggleUsSpinnerVisible() {
        D_2 visibility = this.usSpinnerVisible;
        Boolean visible = (Boolean)visibility.d();
        // A null value is left as is, so the toggle works only once the field holds a Boolean; it
        // starts at false.
        if (visible != null) {
            visibility.l(!visible);
        }

    }

    // Metodi per gestire le diverse operazioni sull'horus-us (rimozione, condivisione, riassegnazione)
    public final boolean detachHorusUs(String myHorusUsId, String myBocchettaId) {
        // The first step clears the horus-us fields and keeps only this.userId; the bocchetta's
        // parent is cleared only after that step succeeds.
        boolean success = this.database.updateHorusUsAS(myHorusUsId, null, null, null, this.userId, null, null);
        if (success) {
            LogHelper.logJoined("Rimozione horus-us ", myHorusUsId, " riuscito", "AssociazioneViewModel");
            success = this.database.updateIdPadreBocchetta(myBocchettaId, null);
            if (success) {
                LogHelper.logJoined("Update idPadre della bocchetta ", myBocchettaId, " riuscito", "AssociazioneViewModel");
            } else {
                String prefix = "Update idPadre della bocchetta ";
                String suffix = " non riuscito";
                // Each failure passes a different resource id, so the message tells which step
                // failed; the returned flag is that of the last step run.
                this.errorEvent.l(z0_2.f(prefix, myBocchettaId, suffix, "AssociazioneViewModel", 2131820739));
            }
        } else {
            String prefix = "Rimozione horus-us ";
            String suffix = " non riuscito";
            this.errorEvent.l(z0_2.f(prefix, myHorusUsId, suffix, "AssociazioneViewModel", 2131820716));
        }
        return success;
    }

    /**
     * Runs three steps, each only if the previous one succeeded. It updates this horus-us with
     * altId, state "5", altType, the element and horusUsPadre. It then moves the electronic object
     * under an id derived from baseObjectId. Finally, when horusUsPadre is not null, it points the
     * old horus-us at this one; with a null horusUsPadre that step is skipped and the first two
     * decide the result.
     */
    public final boolean reassignHorusUs(String horusUsPadre, String myHorusUsId, String altId, String altType) {
        // Used for failures in the first and third steps; failures in the middle step report their
        // own ids from updateObjectElectronicId.
        int failureMessage = 2131820731;
        boolean successChain = this.database.updateHorusUsAS(myHorusUsId, altId, "5", altType, this.elementId, null, horusUsPadre);
        boolean success;
        if (successChain) {
            LogHelper.logJoined("Update new horus-us ", myHorusUsId, " riuscito", "AssociazioneViewModel");
            success = this.updateObjectElectronicId(myHorusUsId, this.database.getNewIdOggettoElettronicaWhenAddUS(this.baseObjectId, "3"));
        } else {
            LogHelper.logJoined("Update new horus-us ", myHorusUsId, " non riuscito", "AssociazioneViewModel");
            this.errorEvent.l(failureMessage);
            success = false;
        }

        boolean success1;
        if (success) {
            if (horusUsPadre != null) {
                successChain = this.database.updateHorusUsAS(horusUsPadre, null, null, null, this.elementId, myHorusUsId, null);
                if (successChain) {
                    LogHelper.logJoined("Update old horus-us ", horusUsPadre, " riuscito", "AssociazioneViewModel");
                    success1 = successChain;
                } else {
                    LogHelper.logJoined("Update old horus-us ", horusUsPadre, " non riuscito", "AssociazioneViewModel");
                    this.errorEvent.l(failureMessage);
                    success1 = successChain;
                }
            } else {
                success1 = true;
            }
        } else {
            success1 = false;
        }

        return success1;
    }

    /**
     * Asks the database for a new object id under parentObjectId, a parameter that shadows the
     * field of the same name. When no id comes back there is nothing to move, and the method
     * returns true without writing.
     */
    public final boolean updateObjectElectronicId(String horusUsId, String parentObjectId) {
        String newObjectId = this.database.getNewIdOggettoElettronicaWhenAddUS(parentObjectId, "3");
        boolean success = false;
        if (newObjectId != null) {
            // The element's object id is updated before the horus-us parent pointer, and the
            // second write is skipped if the first fails.
            success = this.database.updateIdOggettoElettronica(this.elementId, newObjectId);
            if (success) {
                Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'horus-id riuscito!");
                success = this.database.updateIdOggettoPadreHorusUs(horusUsId, newObjectId);
                if (success) {
                    Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'horus-us riuscito!");
                } else {
                    Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'horus-us non riuscito!");
                    this.errorEvent.l(2131820744);
                }
            } else {
                Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'horus-id non riuscito!");
                this.errorEvent.l(2131820743);
            }
        } else {
            success = true;
        }

        return success;
    }
    /**
     * Writes the element id and state "3" onto the other horus-us, linking it to myHorusUsId, then
     * calls updateObjectElectronicId with myHorusUsId as the parent object id.
     */
    public final boolean associateSharedHorusUs(String otherHorusUsId, String myHorusUsId, String altType) {
        // Despite its name, this local holds the element id and is passed as the second argument.
        String alternateType = this.elementId;
        boolean columnCheckFlag = this.database.updateHorusSameUsAS(otherHorusUsId, alternateType, "3", myHorusUsId, this.userId, null, altType);
        boolean horusUsUpdated;
        if (columnCheckFlag) {
            LogHelper.logJoined("Update shared horus-us ", otherHorusUsId, "  riuscito!", "AssociazioneViewModel");
            horusUsUpdated = this.updateObjectElectronicId(otherHorusUsId, myHorusUsId);
        } else {
            LogHelper.logJoined("Update shared horus-us ", otherHorusUsId, " non riuscito!", "AssociazioneViewModel");
            this.errorEvent.l(2131820755);
            horusUsUpdated = columnCheckFlag;
        }

        return horusUsUpdated;
    }

}
