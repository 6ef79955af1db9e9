/*
 * Handles every click on the container edit screen, with one listener instance per view and the
 * action number choosing the branch. Most branches only open a dialog on the fragment, or fill a
 * Bundle from vm.toBundle() plus the loadingLive and errorLive values (as codCont and matricola)
 * and navigate to modificaTagContenitore. Two branches grow or shrink the bocchette list held by
 * the view model. The save branch checks the bocchette, then writes changed PdR, container,
 * electronics and bocchetta data through DbHelper one step at a time. It stops at the first failed
 * write after posting that write's error, and posts to messageEvents only when every step
 * succeeded.
 */
package app.container.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;

import app.Logger2;
import app.device.AssetReference;
import app.shim.OneShotLiveData;
import app.shim.WrappedDelegate;
import ble.reader.BleSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ModificaCensimentoClickListener implements View.OnClickListener {

    /**
     * Fixed per instance and chosen by whoever creates the listener; it picks the single switch
     * branch that onClick runs, so one class serves many views.
     */
    public final int action;
    public final ModificaCensimentoFragment fragment;

    public ModificaCensimentoClickListener(ModificaCensimentoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends with return, so exactly one action runs per click and none falls
        // through into the next.
        switch (action) {
            case 0: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                D_2 bocchetteLive = vm.bocchetteLive;
                List bocchetteList = (List) bocchetteLive.d();
                // Nothing happens when isEmptyList reports the list empty, so an absent list is
                // never shrunk or posted.
                if (!ModificaContenitoreViewModel.isEmptyList(bocchetteList)) {
                    // The last entry is removed only while more than one remains, so at least one
                    // bocchetta always stays; at size 1 an error is posted instead, e.g. 3 entries
                    // become 2 but 1 stays 1.
                    if (bocchetteList.size() > 1) {
                        bocchetteList.remove(bocchetteList.size() - 1);
                        bocchetteLive.l(bocchetteList);
                    } else {
                        vm.errorEvents.l(2131820899);
                    }
                }
                return;
            }

            case 1: {
                fragment.viewModel.toggleSpinnerVisibility();
                return;
            }

            case 2: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                Bundle bundle = vm.toBundle();
                bundle.putString("codCont", (String) vm.loadingLive.d());
                bundle.putString("matricola", (String) vm.errorLive.d());
                // Navigation branches send the same destination a different path value (8 here, 2,
                // 19 and 14 in the others), and each adds only some of codCont and matricola.
                bundle.putInt("path", 8);
                fragment.navigateToAction(R.id.modificaTagContenitore, bundle);
                return;
            }

            case 3: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                D_2 horusNameLive = vm.horusNameLive;
                B_2 spinnerVisibleLive = vm.usSpinnerVisibleLive;
                B_2 bocchetteLive = vm.bocchetteLive;
                DbHelper db = vm.dbHelper;
                OneShotLiveData errorEvents = vm.errorEvents;
                // A modelIndex of -1 stops the save before any validation or write, because
                // modelIds is indexed with it further down.
                if (vm.modelIndex == -1) {
                    errorEvents.l(2131820712);
                    return;
                }
                List bocchette = (List) bocchetteLive.d();
                if (ModificaContenitoreViewModel.isEmptyList(bocchette)) {
                    return;
                }
                // The first entry lacking an object id or a material id stops the save, and its
                // 1-based position goes to uiStateLive; with the second entry incomplete the value
                // posted is 2.
                for (int i = 0; i < bocchette.size(); i++) {
                    AssetReference item = (AssetReference) bocchette.get(i);
                    if (item.getObjectId() == null || item.getMaterialId() == null) {
                        vm.uiStateLive.l(i + 1);
                        return;
                    }
                }
                Boolean spinnerVisible = (Boolean) spinnerVisibleLive.d();
                // An unset spinner state ends the save silently, with no error event.
                if (spinnerVisible == null) {
                    return;
                }
                // The spinner state selects the assignment mode: when false each bocchetta carries
                // its own horus user id, when true one horus-us chosen in the spinner is shared by
                // all of them.
                boolean duplicateCheckPassed = spinnerVisible;
                if (!duplicateCheckPassed) {
                    // In per-item mode the ids must be all absent or all present; when the first
                    // is null the check passes only if every later one is null too, so [null,
                    // null] passes and [null, X] fails.
                    if (((AssetReference) bocchette.get(0)).getHorusUserId() == null) {
                        duplicateCheckPassed = true;
                        for (int i = 1; i < bocchette.size(); i++) {
                            if (((AssetReference) bocchette.get(i)).getHorusUserId() != null) {
                                duplicateCheckPassed = false;
                                break;
                            }
                        }
                    } else {
                        // With the first id present, a null anywhere fails at once; otherwise the
                        // ids must be distinct, e.g. [A, B, A] gives a set of 2 against a list of
                        // 3 and fails.
                        ArrayList horusIds = new ArrayList();
                        Iterator it = bocchette.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                duplicateCheckPassed = new HashSet(horusIds).size() == horusIds.size();
                                break;
                            }
                            String item = ((AssetReference) it.next()).getHorusUserId();
                            if (item == null) {
                                duplicateCheckPassed = false;
                                break;
                            }
                            horusIds.add(item);
                        }
                    }
                    if (!duplicateCheckPassed) {
                        errorEvents.l(2131820756);
                        return;
                    }
                } else if (bocchette.size() == 1) {
                    errorEvents.l(2131820713);
                    return;
                } else if (vm.usSpinnerPosition == -1) {
                    errorEvents.l(2131820757);
                    return;
                }
                // Every entered value is read as a string; in the write steps below an empty value
                // means keep what the database has.
                String pdr = ModificaContenitoreViewModel.liveStringOrEmpty(vm.descriptionLive);
                String matricola = ModificaContenitoreViewModel.liveStringOrEmpty(vm.errorLive);
                String codice = ModificaContenitoreViewModel.liveStringOrEmpty(vm.loadingLive);
                String tagHex = ModificaContenitoreViewModel.liveStringOrEmpty(vm.tagHexLive);
                String tagChar = ModificaContenitoreViewModel.liveStringOrEmpty(vm.tagCharLive);
                String tipo = ModificaContenitoreViewModel.liveStringOrEmpty(vm.containerTypeLive);
                String modello = ModificaContenitoreViewModel.liveStringOrEmpty(vm.modelLive);
                String horusName = ModificaContenitoreViewModel.liveStringOrEmpty(horusNameLive);
                String simIccid = ModificaContenitoreViewModel.liveStringOrEmpty(vm.iccidLive);
                String hardwareType = ModificaContenitoreViewModel.liveStringOrEmpty(vm.hardwareTypeLive);
                List selectedBocchette = (List) bocchetteLive.d();
                // The PdR description step runs only when the ModificaDescrizionePdr preference is
                // 1, and writes only a non-empty description that differs from the stored one for
                // the container's PdR; a failed write ends the save.
                boolean operationOk = vm.repository.preferences.getInt("ModificaDescrizionePdr", -1) == 1;
                if (operationOk) {
                    boolean operationOk2 = vm.repository.preferences.getInt("ModificaDescrizionePdr", -1) == 1;
                    if (operationOk2) {
                        String pdrId = db.selectIdPdrContenitore(vm.containerId);
                        String dbPdr = db.selectDescrizioneOfPdR(pdrId);
                        if (!pdr.isEmpty() && !pdr.equals(dbPdr)) {
                            operationOk = db.updateDescrizionePDR(pdrId, pdr);
                            if (operationOk) {
                                Logger2.logConcat("Aggiornamento descrizione pdr ", pdrId, " riuscita!", "ModificaContenitoreFragmentViewModel");
                            } else {
                                errorEvents.l(z0_2.f("Aggiornamento descrizione pdr ", pdrId, " non riuscita!", "ModificaContenitoreFragmentViewModel", 2131820741));
                            }
                        }
                    }
                    if (!operationOk) return;
                }

                // Each container field below follows the same pattern: read the stored value,
                // write only when the input is non-empty and different, otherwise count the step
                // as passed, and return right after a failed write. Writes that already succeeded
                // are not undone here.
                Map<String, List<String>> dbData = db.selectDatiFromContenitore(vm.containerId);
                String dbMatricola = dbData.get("matricola").get(0);
                String dbCodice = dbData.get("codiceContenitore").get(0);
                String dbTagHex = dbData.get("tagContenitoreHEX").get(0);
                String dbTagChar = dbData.get("tagContenitoreChar").get(0);
                String dbTipo = dbData.get("tipoContenitore").get(0);
                // The stored model is turned into a label from model name and volume with
                // buildLabel, so the entered model is compared against that combined label.
                String dbModello = ModificaContenitoreViewModel.buildLabel(dbData.get("modelloContenitore").get(0), dbData.get("volumeContenitore").get(0));

                if (!matricola.isEmpty() && !matricola.equals(dbMatricola)) {
                    operationOk = db.updateMatricolaContenitore(vm.containerId, matricola);
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento matricola contenitore "), vm.containerId, " riuscita!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento matricola contenitore " + vm.containerId + " non riuscita!");
                        errorEvents.l(2131820748);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                if (!codice.isEmpty() && !codice.equals(dbCodice)) {
                    operationOk = db.updateCodiceContenitore(vm.containerId, codice);
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento codice contenitore "), vm.containerId, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento codice contenitore " + vm.containerId + " non riuscito!");
                        errorEvents.l(2131820740);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                if (!tagHex.isEmpty() && !tagHex.equals(dbTagHex)) {
                    operationOk = db.updateTagContenitoreHEX(vm.containerId, tagHex);
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento tag contenitore "), vm.containerId, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento tag contenitore " + vm.containerId + " non riuscito!");
                        errorEvents.l(2131820752);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                if (!tagChar.isEmpty() && !tagChar.equals(dbTagChar)) {
                    // A character tag made only of ASCII letters and digits is stored as typed,
                    // e.g. AB12; anything else, e.g. AB-12, makes the hex tag value be stored in
                    // the character column instead.
                    if (tagChar.matches("[0-9A-Za-z]+")) {
                        operationOk = db.updateTagContenitoreChar(vm.containerId, tagChar);
                    } else {
                        operationOk = db.updateTagContenitoreChar(vm.containerId, tagHex);
                    }
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento tag contenitore "), vm.containerId, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento tag contenitore " + vm.containerId + " non riuscito!");
                        errorEvents.l(2131820753);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                if (!tipo.isEmpty() && !tipo.equals(dbTipo)) {
                    // The type id written is the one at containerType in containerModelIds, not
                    // the entered text, which only decides whether to write.
                    String tipoId = (String) vm.containerModelIds.get(vm.containerType);
                    operationOk = db.updateTipoContenitore(vm.containerId, tipoId);
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento tipo contenitore "), vm.containerId, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento tipo contenitore " + vm.containerId + " non riuscito!");
                        errorEvents.l(2131820754);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                if (!modello.isEmpty() && !modello.equals(dbModello)) {
                    // The model id comes from modelIds at modelIndex, the index checked against -1
                    // at the start of the save.
                    String modelloId = (String) vm.modelIds.get(vm.modelIndex);
                    operationOk = db.updateModelloContenitore(vm.containerId, modelloId);
                    if (operationOk) {
                        Logger2.logAppend(new StringBuilder("Aggiornamento modello contenitore "), vm.containerId, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        Log.d("ModificaContenitoreFragmentViewModel", "Aggiornamento modello contenitore " + vm.containerId + " non riuscito!");
                        errorEvents.l(2131820749);
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                // The horus id is found at the position of the entered horus name in horusNames;
                // that id keys every electronics and bocchetta query from here on.
                int horusIndex = vm.horusNames.indexOf(horusName);
                String dordeMex = (String) vm.horusIds.get(horusIndex);
                Map<String, String> dbHorusData = db.selectSomeDataFromElettronica(dordeMex);
                String dbSimIccid = dbHorusData.get("simICCID");
                // A missing stored ICCID becomes the empty string so the equality test below
                // works, and an empty input never triggers a write.
                if (dbSimIccid == null || dbSimIccid.isEmpty()) dbSimIccid = "";

                if (!simIccid.isEmpty() && !dbSimIccid.equals(simIccid)) {
                    operationOk = db.updateSimICCID(dordeMex, simIccid);
                    if (operationOk) {
                        Logger2.logConcat("Aggiornamento sim iccid HORUS-ID ", dordeMex, " riuscito!", "ModificaContenitoreFragmentViewModel");
                    } else {
                        errorEvents.l(z0_2.f("Aggiornamento sim iccid HORUS-ID ", dordeMex, " non riuscito!", "ModificaContenitoreFragmentViewModel", 2131820751));
                    }
                } else {
                    operationOk = true;
                }
                if (!operationOk) return;

                // Hardware type handling runs only when the CambioHardwareTypeHorus preference is
                // 1.
                boolean hardwareTypeEnabled = vm.repository.preferences.getInt("CambioHardwareTypeHorus", -1) == 1;
                if (hardwareTypeEnabled) {
                    String dbHardwareType = dbHorusData.get("hardwareType");
                    if (dbHardwareType == null || dbHardwareType.isEmpty()) dbHardwareType = "";
                    // The flag is true when stored and entered types are equal, so the write below
                    // runs only when they differ; it takes the id and volume at hardwareIndex from
                    // idList and volumeList.
                    boolean hardwareTypeChanged = dbHardwareType.equals(hardwareType);

                    if (!hardwareTypeChanged) {
                        operationOk = db.updateHardwareTypeHorus(dordeMex, (String) vm.idList.get(vm.hardwareIndex), (String) vm.volumeList.get(vm.hardwareIndex), vm.userId);
                        if (operationOk) {
                            Logger2.logConcat("Aggiornamento hardware type HORUS-ID ", dordeMex, " riuscito!", "ModificaContenitoreFragmentViewModel");
                        } else {
                            errorEvents.l(z0_2.f("Aggiornamento hardware type HORUS-ID ", dordeMex, " non riuscito!", "ModificaContenitoreFragmentViewModel", 2131820742));
                        }
                    }
                    if (!operationOk) return;
                }

                // Reconciles stored bocchette against the edited list: each stored one is matched
                // by bocchetta id, its object and material ids are rewritten when changed, then
                // its horus-us link is updated; stored ones with no match are detached.
                List<AssetReference> oldBocchette = db.selectBocchetteOfDordeMex(dordeMex);
                if (!ModificaContenitoreViewModel.isEmptyList(selectedBocchette)) {
                    for (AssetReference oldItem : oldBocchette) {
                        String oldId = oldItem.getBocchettaId();
                        String oldDordeMex = oldItem.getHorusUserId();
                        String oldName = oldItem.getMaterialId();
                        String oldSerial = oldItem.getObjectId();
                        // Reset for each stored bocchetta, so a stored one whose match changes
                        // nothing still has to reach a branch that sets the flag to true.
                        operationOk = false;
                        boolean matched = false;

                        for (AssetReference selectedItem : (List<AssetReference>) selectedBocchette) {
                            // Matching is by bocchetta id, and only the first match counts because
                            // the inner loop is left after it.
                            if (!Objects.equals(selectedItem.getBocchettaId(), oldId)) continue;
                            matched = true;
                            updateBlock:
                            {
                                String selectedSerial = selectedItem.getObjectId();
                                if (!Objects.equals(selectedSerial, oldSerial)) {
                                    operationOk = db.updateIdOggettoBocchetta(oldId, selectedSerial);
                                    if (operationOk) {
                                        Logger2.logConcat("Update idOggetto della bocchetta ", oldId, " riuscito", "ModificaContenitoreFragmentViewModel");
                                    } else {
                                        Logger2.logConcat("Update idOggetto della bocchetta ", oldId, " non riuscito", "ModificaContenitoreFragmentViewModel");
                                        errorEvents.l(2131820739);
                                    }
                                    if (!operationOk) break updateBlock;
                                }
                                String selectedName = selectedItem.getMaterialId();
                                if (!Objects.equals(selectedName, oldName)) {
                                    operationOk = db.updateMaterialeBocchetta(oldId, selectedName);
                                    if (operationOk) {
                                        Logger2.logConcat("Update idMateriale della bocchetta ", oldId, " riuscito", "ModificaContenitoreFragmentViewModel");
                                    } else {
                                        Logger2.logConcat("Update idMateriale della bocchetta ", oldId, " non riuscito", "ModificaContenitoreFragmentViewModel");
                                        errorEvents.l(2131820739);
                                    }
                                    if (!operationOk) break updateBlock;
                                }

                                // The target horus-us comes from the spinner in shared mode or
                                // from the edited entry otherwise; if it equals the stored one the
                                // link is already right and the step passes.
                                if (spinnerVisibleLive.d() != null) {
                                    String selectedHorusUs;
                                    if ((Boolean) spinnerVisibleLive.d()) {
                                        selectedHorusUs = vm.getSelectedHorusUsId();
                                        // In shared mode a missing spinner selection counts as a
                                        // failure for this bocchetta.
                                        if (selectedHorusUs == null) {
                                            operationOk = false;
                                            break updateBlock;
                                        }
                                    } else {
                                        selectedHorusUs = selectedItem.getHorusUserId();
                                    }
                                    if (Objects.equals(oldDordeMex, selectedHorusUs)) {
                                        operationOk = true;
                                        break updateBlock;
                                    }
                                    boolean spinnerVisible2 = (Boolean) spinnerVisibleLive.d();
                                    String oldHorusUsId = oldItem.getHorusUserId();
                                    String oldBocId = oldItem.getBocchettaId();
                                    String selectedObjectId = selectedItem.getObjectId();

                                    // Per-item mode assigns the new horus-us, or removes the old
                                    // link when the entry has none; shared mode assigns the shared
                                    // one directly when none was linked, and otherwise first
                                    // clears the old one and assigns only if that succeeded.
                                    if (!spinnerVisible2) {
                                        operationOk = selectedHorusUs != null
                                                ? vm.updateHorusUsAssignment(oldHorusUsId, selectedHorusUs, oldBocId, selectedObjectId, dordeMex)
                                                : vm.removeHorusUsAndResetParent(oldHorusUsId, oldBocId);
                                    } else if (oldHorusUsId == null) {
                                        operationOk = vm.updateSharedHorusUs(selectedHorusUs, oldHorusUsId, dordeMex);
                                    } else {
                                        vm.dbHelper.updateHorusUsAS(oldHorusUsId, null, null, null, vm.userId, null, null);
                                        boolean removed = vm.dbHelper.updateHorusUsAS(oldHorusUsId, null, null, null, vm.userId, null, null);
                                        if (removed) {
                                            Logger2.logConcat("Rimozione horus-us ", oldHorusUsId, " riuscito", "ModificaContenitoreFragmentViewModel");
                                        } else {
                                            errorEvents.l(z0_2.f("Rimozione horus-us ", oldHorusUsId, " non riuscito", "ModificaContenitoreFragmentViewModel", 2131820716));
                                        }
                                        if (removed) {
                                            operationOk = vm.updateSharedHorusUs(selectedHorusUs, oldHorusUsId, dordeMex);
                                        } else {
                                            operationOk = false;
                                        }
                                    }
                                } else {
                                    // An unset spinner state counts as a failure.
                                    operationOk = false;
                                }
                            }
                            break;
                        }

                        // A bocchetta no longer in the selection is detached
                        if (!matched) {
                            operationOk = vm.removeHorusUsAndResetParent(oldDordeMex, oldId);
                        }

                        // A failure on any stored bocchetta ends the save before later ones and
                        // before any insert.
                        if (!operationOk) return;
                    }

                    // INSERT new bocchette
                    for (AssetReference newItem : (List<AssetReference>) selectedBocchette) {
                        String newId = newItem.getBocchettaId();
                        String newName = newItem.getMaterialId();
                        String newSerial = newItem.getObjectId();

                        // Only entries without a bocchetta id are new; stored ones were handled
                        // above and are skipped.
                        if (!Objects.equals(newId, null)) continue;

                        String maxBoc = db.getNewIdBocchetta(0);
                        String idOggetto = db.selectIdOggettoFromElettroniche(dordeMex);
                        String horusName2 = (String) horusNameLive.d();
                        // An empty or unset horus name counts as a failure, because the client and
                        // job ids for the insert are read from the electronics record found by
                        // that name.
                        operationOk = (horusName2 == null || horusName2.isEmpty());

                        if (operationOk) {
                            operationOk = false;
                        } else {
                            Map<String, String> horusDetail = db.selectDataFromElettronica(horusName2);
                            String idCliente = horusDetail.get("idCliente");
                            String idClienteUtente = horusDetail.get("idClienteUtente");
                            String idCommessa = horusDetail.get("idCommessa");

                            String maxIdBocchetta = db.selectMaxIdBocchettaInContenitore(oldBocchette.get(0).getBocchettaId());
                            // The next index is the current maximum plus one, e.g. 3 gives 4, and
                            // an absent or empty maximum gives 0; the maximum is looked up from
                            // the first stored bocchetta's id.
                            int nextIndex = (maxIdBocchetta == null || maxIdBocchetta.isEmpty()) ? 0 : Integer.parseInt(maxIdBocchetta) + 1;

                            if (vm.dbHelper.insertBocchetta(maxBoc, newName, newSerial, dordeMex, idOggetto, vm.userId, idCliente, idClienteUtente, idCommessa, Integer.toString(nextIndex))) {
                                Log.d("ModificaContenitoreFragmentViewModel", "Insert bocchetta " + maxBoc + " riuscito");
                                operationOk = true;

                                // After a successful insert the new bocchetta gets its horus-us
                                // link in the same mode as above: its own id in per-item mode, the
                                // spinner selection in shared mode, where no selection fails.
                                if (spinnerVisibleLive.d() != null) {
                                    boolean spinnerVisible3 = (Boolean) spinnerVisibleLive.d();
                                    if (!spinnerVisible3) {
                                        operationOk = vm.updateHorusUsAssignment(null, newItem.getHorusUserId(), maxBoc, newSerial, dordeMex);
                                    } else {
                                        String selectedHorusUs2 = vm.getSelectedHorusUsId();
                                        operationOk = selectedHorusUs2 != null ? vm.updateSharedHorusUs(selectedHorusUs2, null, dordeMex) : false;
                                    }
                                } else {
                                    operationOk = false;
                                }
                            } else {
                                errorEvents.l(z0_2.f("Insert bocchetta ", maxBoc, " non riuscito", "ModificaContenitoreFragmentViewModel", 2131820709));
                                operationOk = false;
                            }
                        }

                        if (!operationOk) return;
                    }
                } else {
                    // An empty edited list ends the save without the success event.
                    return;
                }

                if (!operationOk) return;
                // Reached only when every validation and write above passed.
                vm.messageEvents.l(Boolean.TRUE);
                return;
            }

            case 4: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                // Sends only matricola, with path 2, unlike the other navigation branches.
                Bundle bundle = vm.toBundle();
                bundle.putString("matricola", (String) vm.errorLive.d());
                bundle.putInt("path", 2);
                fragment.navigateToAction(R.id.modificaTagContenitore, bundle);
                return;
            }

            case 5: {
                // The dialog branches only show a dialog the fragment already holds; what happens
                // after is handled there.
                fragment.codHorusDialog.show();
                return;
            }

            case 6: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                Bundle bundle = vm.toBundle();
                bundle.putString("codCont", (String) vm.loadingLive.d());
                bundle.putInt("path", 19);
                fragment.navigateToAction(R.id.modificaTagContenitore, bundle);
                return;
            }

            case 7: {
                // Uses the terminal session when available; otherwise reports the missing terminal.
                BleSession r = fragment.bleConnection;
                if (r != null) {
                    r.requestAtr(new WrappedDelegate(11, this));
                    return;
                }
                fragment.showSnackbarWithDuration(
                        fragment.m(2131820658),
                        -1);
                return;
            }

            case 8: {
                fragment.tipiDialog.show();
                return;
            }

            case 9: {
                fragment.confirmDialog.show();
                return;
            }

            case 10: {
                fragment.listDialog.show();
                return;
            }

            case 11: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                Bundle bundle = vm.toBundle();
                bundle.putString("codCont", (String) vm.loadingLive.d());
                bundle.putString("matricola", (String) vm.errorLive.d());
                bundle.putInt("path", 14);
                fragment.navigateToAction(R.id.modificaTagContenitore, bundle);
                return;
            }

            case 12: {
                fragment.errorDialog.show();
                return;
            }

            // Any action number not listed above appends a blank bocchetta, up to 8 entries: 7
            // become 8, while at 8 an error is posted. Nothing is added when isEmptyList reports
            // the list empty.
            default: {
                ModificaContenitoreViewModel vm = fragment.viewModel;
                AssetReference newBocchetta = new AssetReference();

                D_2 bocchetteLive = vm.bocchetteLive;
                List bocchetteList = (List) bocchetteLive.d();
                if (!ModificaContenitoreViewModel.isEmptyList(bocchetteList)) {
                    if (bocchetteList.size() < 8) {
                        bocchetteList.add(newBocchetta);
                        bocchetteLive.l(bocchetteList);
                    } else {
                        vm.errorEvents.l(2131820892);
                    }
                }
                return;
            }
        }
    }
}
