/*
 * Backs a screen for editing a container, keeping form state in plain fields and in LiveData that
 * the screen observes. Picking a container type loads its models through loadContainerModels.
 * Picking a HORUS-ID goes through setSelectedIndex, which reads its electronics data, bocchette
 * and the free HORUS-US list from DbHelper, and refreshSelection then pushes those into LiveData
 * and sets the HORUS-US spinner. The update methods write HORUS-US assignments through DbHelper,
 * log each step, send failures to errorEvents and return whether the chain succeeded. toBundle
 * snapshots the current choices under fixed keys.
 */
package app.container.viewmodel;

import android.os.Bundle;
import android.util.Log;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.Logger2;
import app.device.AssetReference;
import app.shim.AppPreferences;
import app.shim.OneShotLiveData;

public final class ModificaContenitoreViewModel extends ViewModel {

    public final AppPreferences repository;
    public final DbHelper dbHelper;
    public final String userId;
    public String currentFilter = "";
    /**
     * Used by loadContainerModels to pick modelIndex, so it must be set before a type is chosen; a
     * null or unknown name gives -1.
     */
    public String modelName;

    // LiveData for UI-related fields
    public final MutableLiveData nameLive = new MutableLiveData();
    public final MutableLiveData descriptionLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData tagHexLive = new MutableLiveData();
    public final MutableLiveData tagCharLive = new MutableLiveData();
    public final MutableLiveData containerTypeLive = new MutableLiveData();
    public final MutableLiveData modelLive = new MutableLiveData();
    public final MutableLiveData horusNameLive = new MutableLiveData();
    public final MutableLiveData iccidLive = new MutableLiveData();
    public final MutableLiveData hardwareTypeLive = new MutableLiveData();

    public String containerId;
    public String idClienteUtente;
    public String tagHex;
    public String tagLabel;
    public String containerLabel;
    /**
     * -1 means no type chosen; onContainerTypeSelected stores the position as given.
     */
    public int containerType = -1;
    /**
     * Parallel to containerModelIds: the type at position p belongs to the model group id at the
     * same p.
     */
    public List containerTypes;
    public List containerModelIds;
    public List modelIds;
    public List visualizableModels;
    /**
     * Index into visualizableModels, -1 when nothing matches or nothing is chosen.
     */
    public int modelIndex = -1;
    /**
     * horusIds and horusNames are read at the same horusIndex, so they must stay aligned.
     */
    public List horusIds;
    public List horusNames;
    public int horusIndex = -1;
    /**
     * Index into hardwareTypes, -1 when the HORUS-ID's hardware type is not in that list.
     */
    public int hardwareIndex = -1;
    public List hardwareTypes;
    public List bocchetteList;
    public String serialNumber;
    public final MutableLiveData bocchetteLive = new MutableLiveData();
    /**
     * Found by object identity in selectBocchetta, not by equals.
     */
    public int bocchetteIndex = -1;
    public final MutableLiveData selectedBocchettaLive = new MutableLiveData();
    public List idList;
    public List volumeList;
    public Map bocchettaTypes = new HashMap();
    public Map materials = new HashMap();
    /**
     * Holds the lists under "idHorusUs" and "codHorusUs", read as parallel: the code at index i
     * belongs to the id at index i.
     */
    public Map freeHorusUs = new HashMap();
    public String simIccid;
    public String pdrLabel;
    /** The container tag (HEX) as loaded, restored when an edit is cancelled. */
    public String iccidLabel;
    public final MutableLiveData uiStateLive = new MutableLiveData();
    public final MutableLiveData usSpinnerVisibleLive = new MutableLiveData(false);
    /**
     * Index into the "idHorusUs" list of freeHorusUs, -1 when none.
     */
    public int usSpinnerPosition = -1;
    /**
     * pendingIndex and pendingCode are applied by restorePendingSelection and never cleared there;
     * a set pendingCode wins because it is checked second.
     */
    public int pendingIndex = -1;
    public final MutableLiveData selectedHorusCodeLive = new MutableLiveData();
    public String pendingCode;
    public String selectedName;
    /**
     * True only for the duration of the iccidLive call in loadContainerData.
     */
    public boolean updatingFlag = false;

    /**
     * Receives either bare integer codes or the value z0_2.f builds from the log message.
     */
    public final OneShotLiveData errorEvents = new OneShotLiveData();
    public final OneShotLiveData messageEvents = new OneShotLiveData();
    public final MutableLiveData resultLive = new MutableLiveData();

    public ModificaContenitoreViewModel(DbHelper dbHelper, String userId, AppPreferences repository) {
        this.dbHelper = dbHelper;
        this.repository = repository;
        this.userId = userId;
    }

    public static String liveStringOrEmpty(androidx.lifecycle.LiveData live) {
        String value = (String) live.getValue();
        // Gives "" for both a null and an empty value.
        return (value != null && !value.isEmpty()) ? (String) live.getValue() : "";
    }

    public static String buildLabel(String tag, String serial) {
        String label = tag != null ? tag : "";
        // Example: ("AB", "12") gives "AB 12 l", ("AB", null) gives "AB", and (null, "12") gives
        // "", since the serial is appended only with a tag.
        return (serial != null && tag != null) ? label + " " + serial + " l" : label;
    }

    /**
     * horusIndex and hardwareIndex must be valid indices here, or get throws
     * IndexOutOfBoundsException; the bocchette value must be Serializable or null. Indices are
     * stored as strings, so no type chosen becomes "-1".
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("idContenitore", containerId);
        bundle.putString("tagContenitoreHEX", (String) tagHexLive.getValue());
        bundle.putString("tagContenitoreChar", (String) tagCharLive.getValue());
        bundle.putString("tipoContenitore", Integer.toString(containerType));
        bundle.putString("modelloContenitore", Integer.toString(modelIndex));
        bundle.putSerializable("bocchetteList", (Serializable) bocchetteLive.getValue());
        // A null visibility is written as false.
        bundle.putBoolean("usSpinnerVisible", Boolean.TRUE.equals(usSpinnerVisibleLive.getValue()));
        bundle.putInt("usSpinnerPosition", usSpinnerPosition);
        bundle.putString("idDordeMex", (String) horusIds.get(horusIndex));
        bundle.putString("pdrDesc", (String) descriptionLive.getValue());
        bundle.putString("hardwareType", (String) hardwareTypes.get(hardwareIndex));
        bundle.putString("ICCID", (String) iccidLive.getValue());
        return bundle;
    }

    /**
     * Same test as isNullOrEmptyList: null and empty both count as empty.
     */
    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isValidString(String str) {
        // Rejects the literal text "null" in any case, so "Null" gives false.
        return str != null && !str.isEmpty() && !str.equalsIgnoreCase("null");
    }

    public final String getSelectedHorusUsId() {
        // Null when the map has no id list; otherwise usSpinnerPosition must be a valid index, as
        // -1 throws.
        List idList = (List) freeHorusUs.getOrDefault("idHorusUs", null);
        return idList != null ? (String) idList.get(usSpinnerPosition) : null;
    }

    // ---- Gestione bocchette ----

    public final void selectBocchetta(AssetReference bocchetta) {
        selectedBocchettaLive.l(bocchetta);
        List bocchette = (List) bocchetteLive.getValue();
        bocchetteIndex = -1;
        if (!isEmptyList(bocchette)) {
            for (int i = 0; i < bocchette.size(); i++) {
                // Identity check: an equal but distinct AssetReference is not found and the index
                // stays -1.
                if (bocchetta == bocchette.get(i)) {
                    bocchetteIndex = i;
                    break;
                }
            }
        }
    }

    // ---- Modello contenitore ----

    public final void onModelSelected(int pos) {
        modelIndex = pos;
        // Position -1 clears modelIndex but leaves modelLive with its previous model.
        if (pos != -1) {
            String modello = (String) visualizableModels.get(pos);
            modelLive.l(modello);
        }
    }

    public final void onContainerTypeSelected(int pos) {
        containerType = pos;
        if (pos != -1) {
            String tipo = (String) containerTypes.get(pos);
            containerTypeLive.l(tipo);
            // The type's group id drives the model lookup, which also recomputes modelIndex from
            // modelName.
            loadContainerModels((String) containerModelIds.get(pos));
        }
    }

    public final void onDordeMexSelected(int position) {
        horusIndex = position;
        String dordeMex = (String) horusIds.get(position);
        // position must be a valid index into horusIds and the returned map must be non-null. Only
        // fields are filled here; nothing reaches the UI until loadContainerData runs. containerId
        // must be set, as the materials lookup goes through the client of that container.
        Map<String, String> data = dbHelper.selectSomeDataFromElettronica(dordeMex);
        simIccid = data.get("simICCID");
        String hardwareType = data.get("hardwareType");
        // -1 when the type is missing from hardwareTypes, which keeps the hardware LiveData
        // untouched later.
        hardwareIndex = hardwareTypes.indexOf(hardwareType);
        bocchetteList = dbHelper.selectBocchetteOfDordeMex(dordeMex);
        bocchettaTypes = dbHelper.selectTipiBocchetta();
        materials = dbHelper.selectMateriali(dbHelper.selectIdClienteUtenteFromIdContenitore(containerId));
    }

    public final void toggleSpinnerVisibility() {
        MutableLiveData liveData = usSpinnerVisibleLive;
        Boolean currentValue = (Boolean) liveData.getValue();
        // A null value is left as it is, so the toggle works only once a Boolean is present.
        if (currentValue != null) {
            liveData.l(!currentValue);
        }
    }

    /**
     * Reads simIccid, hardwareIndex and bocchetteList as left by onDordeMexSelected, so that call
     * must come first. The horusIndex it sets must be in range here, and bocchetteList must be
     * non-null, since size() is called on it.
     */
    public final void loadContainerData() {
        // With no horusNames nothing at all is published.
        if (horusNames != null) {
            String nome = (String) horusNames.get(horusIndex);
            horusNameLive.l(nome);
            updatingFlag = true;
            iccidLive.k(simIccid);
            updatingFlag = false;
            hardwareIndex = hardwareIndex;
            // The hardware type is published only when onDordeMexSelected found it in
            // hardwareTypes.
            if (hardwareIndex != -1) {
                String tipoHardware = (String) hardwareTypes.get(hardwareIndex);
                hardwareTypeLive.l(tipoHardware);
            }
            List bocchette = bocchetteList;
            bocchetteLive.l(bocchette);
            List bocchetteCopia = bocchetteList;
            // With zero or one bocchetta the work ends after the list is published; the spinner is
            // left alone.
            if (bocchetteCopia.size() > 1) {
                List bocchetteCheck = bocchetteList;
                if (!isEmptyList(bocchetteCheck)) {
                    // Only continue when every bocchetta shares the same horus-us
                    if (bocchetteCheck.size() != 1) {
                        String horusUserIdFirst = ((AssetReference) bocchetteCheck.get(0)).getHorusUserId();
                        if (horusUserIdFirst == null) {
                            return;
                        }
                        for (int i = 1; i < bocchetteCheck.size(); i++) {
                            String currentId = ((AssetReference) bocchetteCheck.get(i)).getHorusUserId();
                            if (currentId == null || !currentId.equals(horusUserIdFirst)) {
                                return;
                            }
                        }
                    }
                    String horusUsIdFirst = ((AssetReference) bocchetteList.get(0)).getHorusUserId();
                    List usIdBocchette = (List) freeHorusUs.get("idHorusUs");
                    List usCodBocchette = (List) freeHorusUs.get("codHorusUs");
                    // Example: idHorusUs [x, y], codHorusUs [cx, cy] and first id y give code cy
                    // and usSpinnerPosition 1; an id absent from the list gives null and -1.
                    String horusUsCodEl = !isNullOrEmptyList(usIdBocchette) && !isNullOrEmptyList(usCodBocchette)
                            && usIdBocchette.contains(horusUsIdFirst)
                            ? (String) usCodBocchette.get(usIdBocchette.indexOf(horusUsIdFirst)) : null;
                    List usIdBocchette2 = (List) freeHorusUs.get("idHorusUs");
                    usSpinnerPosition = (!isNullOrEmptyList(usIdBocchette2) && usIdBocchette2.contains(horusUsIdFirst)) ? usIdBocchette2.indexOf(horusUsIdFirst) : -1;
                    selectedHorusCodeLive.k(horusUsCodEl);
                    // Flips visibility, so a hidden spinner becomes visible and a visible one
                    // hides; restorePendingSelection may then override the position just set.
                    toggleSpinnerVisibility();
                    restorePendingSelection();
                }
            }
        }
    }

    public final void loadContainerModels(String idGruppoContenitore) {
        // The map must carry "modelliVisualizzabili", since indexOf is called on it.
        Map<String, List<String>> modelli = dbHelper.selectModelliContenitore(idGruppoContenitore);
        modelIds = modelli.get("idModelli");
        List<String> modelliContenitori = modelli.get("modelliContenitori");
        List<String> volumi = modelli.get("volumi");
        visualizableModels = modelli.get("modelliVisualizzabili");
        modelIndex = visualizableModels.indexOf(modelName);
    }

    public final void restorePendingSelection() {
        List usCodes = (List) freeHorusUs.getOrDefault("codHorusUs", null);
        if (!isNullOrEmptyList(usCodes)) {
            // pendingIndex must be a valid index into the code list.
            if (pendingIndex != -1) {
                usSpinnerPosition = pendingIndex;
                selectedHorusCodeLive.k((String) usCodes.get(pendingIndex));
            }
            if (pendingCode != null) {
                // An unknown pendingCode raises an error event and keeps whatever position the
                // pendingIndex step left.
                if (usCodes.contains(pendingCode)) {
                    usSpinnerPosition = usCodes.indexOf(pendingCode);
                    selectedHorusCodeLive.k(pendingCode);
                } else {
                    errorEvents.l(2131820704);
                }
            }
        }
    }

    public final boolean loadFreeHorusUs() {
        // Read before freeHorusUs is replaced, because getSelectedHorusUsId looks up
        // usSpinnerPosition in the old id list.
        String previousUsId = Boolean.TRUE.equals(usSpinnerVisibleLive.getValue()) ? getSelectedHorusUsId() : null;
        freeHorusUs = dbHelper.selectHorusUsLiberi();
        Boolean spinnerVisible = (Boolean) usSpinnerVisibleLive.getValue();
        // The map is already replaced even when this returns false.
        if (spinnerVisible == null) {
            return false;
        }
        if (spinnerVisible) {
            String selectedUsId = previousUsId;
            if (selectedUsId != null) {
                String selectedCode = dbHelper.selectCodElettronicaFromidElettronica(selectedUsId);
                List usIds = (List) freeHorusUs.get("idHorusUs");
                // The chosen HORUS-US is assigned and so is missing from the free list; it is
                // appended so the spinner can still show it, and the position is recomputed
                // against the new list.
                if (usIds != null && !usIds.contains(selectedUsId)) {
                    usIds.add(selectedUsId);
                    freeHorusUs.put("idHorusUs", usIds);
                }
                if (usIds != null) {
                    usSpinnerPosition = usIds.indexOf(selectedUsId);
                }
                List usCodes = (List) freeHorusUs.get("codHorusUs");
                if (usCodes != null && !usCodes.contains(selectedCode)) {
                    usCodes.add(selectedCode);
                    freeHorusUs.put("codHorusUs", usCodes);
                }
            }
        } else {
            // With the spinner hidden, every HORUS-US already tied to a bocchetta is appended to
            // the free lists; no bocchette gives false.
            if (isEmptyList(bocchetteList)) {
                return false;
            }
            List bocchette = bocchetteList;
            for (AssetReference bocchetta : (List<AssetReference>) bocchette) {
                String horusUserId = bocchetta.getHorusUserId();
                if (horusUserId != null) {
                    String selectedCode = dbHelper.selectCodElettronicaFromidElettronica(horusUserId);
                    List usIds = (List) freeHorusUs.get("idHorusUs");
                    if (usIds != null && !usIds.contains(horusUserId)) {
                        usIds.add(horusUserId);
                        freeHorusUs.put("idHorusUs", usIds);
                    }
                    List usCodes = (List) freeHorusUs.get("codHorusUs");
                    if (usCodes != null && !usCodes.contains(selectedCode)) {
                        usCodes.add(selectedCode);
                        freeHorusUs.put("codHorusUs", usCodes);
                    }
                }
            }
        }
        // True means the list was reloaded and merged for the current visibility.
        return true;
    }

    public final boolean removeHorusUsAndResetParent(String horusUsIdToRemove, String idOnlinePadre) {
        // The parent of the bocchetta is reset only after the HORUS-US is cleared; the result is
        // that of the last step tried, and each failure also goes to errorEvents.
        boolean updateHorusUs = dbHelper.updateHorusUsAS(horusUsIdToRemove, null, null, null, userId, null, null);
        if (updateHorusUs) {
            Logger2.log("Rimozione horus-us ", horusUsIdToRemove, " riuscito", "ModificaContenitoreFragmentViewModel");
            boolean updateIdPadre = dbHelper.updateIdPadreBocchetta(idOnlinePadre, null);
            if (updateIdPadre) {
                Logger2.log("Update idPadre della bocchetta ", idOnlinePadre, " riuscito", "ModificaContenitoreFragmentViewModel");
            } else {
                errorEvents.l(z0_2.f("Update idPadre della bocchetta ", idOnlinePadre, " non riuscito",
                        "ModificaContenitoreFragmentViewModel", 2131820739));
            }
            return updateIdPadre;
        }
        errorEvents.l(z0_2.f("Rimozione horus-us ", horusUsIdToRemove, " non riuscito",
                "ModificaContenitoreFragmentViewModel", 2131820716));
        return false;
    }

    public final boolean updateElectronicObjectId(String horusUsId, String hardwareTypeId, String currentObjectId) {
        // When no new object id comes back nothing is updated and true is returned; otherwise the
        // electronics row is updated first, then the HORUS-US parent, and a failure at either step
        // raises its own error event.
        String newObjectId = dbHelper.getNewIdOggettoElettronicaWhenAddUS(currentObjectId, "3");
        if (newObjectId != null) {
            boolean updateElectronica = dbHelper.updateIdOggettoElettronica(hardwareTypeId, newObjectId);
            if (updateElectronica) {
                Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento idOggetto dell'horus-id riuscito!");
                boolean updateOggettoPadre = dbHelper.updateIdOggettoPadreHorusUs(horusUsId, newObjectId);
                if (updateOggettoPadre) {
                    Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento idOggetto dell'horus-us riuscito!");
                } else {
                    Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento idOggetto dell'horus-us non riuscito!");
                    errorEvents.l(2131820744);
                }
                return updateOggettoPadre;
            }
            Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento idOggetto dell'horus-id non riuscito!");
            errorEvents.l(2131820743);
            return false;
        }
        return true;
    }

    public final boolean updateSharedHorusUs(String horusUsId, String selectedHorusUsId, String hardwareTypeId) {
        // The current object id is read before the shared update and handed on, so
        // updateElectronicObjectId derives the new id from the value in place beforehand.
        String currentObjectId = dbHelper.selectIdOggettoFromElettroniche(hardwareTypeId);
        String idHorusAzienda = userId;
        boolean updateResult = dbHelper.updateHorusSameUsAS(horusUsId, hardwareTypeId, "3", currentObjectId, idHorusAzienda, null, selectedHorusUsId);
        if (updateResult) {
            Logger2.log("Update shared horus-us ", horusUsId, "  riuscito!", "ModificaContenitoreFragmentViewModel");
            return updateElectronicObjectId(horusUsId, hardwareTypeId, currentObjectId);
        }
        Logger2.log("Update shared horus-us ", horusUsId, " non riuscito!", "ModificaContenitoreFragmentViewModel");
        errorEvents.l(2131820755);
        return false;
    }

    public final boolean updateHorusUsAssignment(String horusUsId1, String horusUsId2Nuovo, String horusCode, String magnitudeId, String online) {
        // Object id read before the assignment changes. Order: assign the new HORUS-US, update
        // object ids, then release the old one, passing the new id.
        String idOggetto = dbHelper.selectIdOggettoFromElettroniche(online);
        boolean updateResult = dbHelper.updateHorusUsAS(horusUsId2Nuovo, horusCode, "5", magnitudeId, online, null, horusUsId1);
        if (updateResult) {
            Logger2.log("Update new horus-us ", horusUsId2Nuovo, " riuscito", "ModificaContenitoreFragmentViewModel");
            // A failure here returns at once and the old HORUS-US is not released.
            if (!updateElectronicObjectId(horusUsId2Nuovo, online, idOggetto)) {
                return false;
            }
        } else {
            Logger2.log("Update new horus-us ", horusUsId2Nuovo, " non riuscito", "ModificaContenitoreFragmentViewModel");
            errorEvents.l(2131820731);
            return false;
        }
        // With no previous HORUS-US only the new assignment is made; a failed release still leaves
        // the new assignment written and returns false.
        if (horusUsId1 != null) {
            boolean removeResult = dbHelper.updateHorusUsAS(horusUsId1, null, null, null, online, horusUsId2Nuovo, null);
            if (removeResult) {
                Logger2.log("Update old horus-us ", horusUsId1, " riuscito", "ModificaContenitoreFragmentViewModel");
            } else {
                Logger2.log("Update old horus-us ", horusUsId1, " non riuscito", "ModificaContenitoreFragmentViewModel");
                errorEvents.l(2131820731);
            }
            return removeResult;
        }
        return true;
    }

    /** The HORUS-ID chosen in the list (its position in horusNames): its data, bocchette and free HORUS-US. */
    public final void setSelectedIndex(int position) {
        // Order matters: onDordeMexSelected fills bocchetteList, which loadFreeHorusUs reads when
        // the spinner is hidden. Its false result is ignored here.
        onDordeMexSelected(position);
        loadFreeHorusUs();
    }

    public final boolean hasSelection() {
        // True once any HORUS-ID has been chosen through onDordeMexSelected.
        return horusIndex != -1;
    }

    /** Shows the HORUS-ID now chosen, with its bocchette. */
    public final void refreshSelection() {
        // Needs setSelectedIndex to have run first, as loadContainerData reads the fields it
        // fills.
        loadContainerData();
    }
}
