/*
 * Handles the clicks of the association screen, with the branch chosen by an action number fixed
 * at construction. Actions 0, 1 and 3 build a state Bundle from the view model and go to one
 * navigation target, each with a different "path" value. Action 2 starts a BLE connection, and 4
 * checks the form and then writes a container and its bocchette through DbHelper. Actions 5 to 9
 * open dialogs, 10 and 11 grow or shrink the bocchette list, and any other number calls
 * toggleUsSpinnerVisible. Every branch works on the fragment's AssociationViewModel in place, so
 * it sees what earlier clicks and the text watchers left there.
 */
package app.association;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

import app.device.AssetReference;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only the fragment and the action number. Two views share behaviour exactly when they are
 * given the same number.
 */
public final class AssociazioneClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 to 11 have their own branch, and every other
     * value falls to the default.
     */
    public final int action;
    public final AssociazioneFragment fragment;

    public AssociazioneClickListener(AssociazioneFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AssociazioneFragment fragment = this.fragment;
        switch (i) {
            // The three navigation cases differ only in the keys added and the path number. Here
            // it is 0 with matricola, case 1 sends 20 with codCont, and case 3 sends 6 with both.
            case 0: {
                AssociationViewModel viewModel = fragment.viewModel;
                // buildStateBundle runs first so the keys below are added on top of its state. A
                // key of the same name already in the bundle is overwritten by putString.
                Bundle stateBundle = viewModel.buildStateBundle();
                String matricola = (String) viewModel.spinnerValue.d();
                stateBundle.putString("matricola", matricola);
                stateBundle.putInt("path", 0);
                fragment.navigateToAction(R.id.navigation_bridge_to_matricola, stateBundle);
                break;
            }
            case 1: {
                AssociationViewModel viewModel = fragment.viewModel;
                Bundle stateBundle = viewModel.buildStateBundle();
                String codCont = (String) viewModel.statusText.d();
                stateBundle.putString("codCont", codCont);
                stateBundle.putInt("path", 20);
                fragment.navigateToAction(R.id.navigation_bridge_to_matricola, stateBundle);
                break;
            }
            case 2: {
                // bleManager may be null, and then only a snackbar is shown. Each payload the
                // connection delivers goes back to the fragment, and the lambda returns Unit as a
                // Kotlin function type expects.
                if (fragment.bleManager != null) {
                    fragment.bleManager.connect(payload -> {
                        fragment.onPayloadReceived(payload);
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    String string = fragment.getString(R.string.error_ble_manager_null);
                    fragment.showSnackbarWithAction(string);
                }
                break;
            }
            case 3: {
                AssociationViewModel viewModel = fragment.viewModel;
                Bundle stateBundle = viewModel.buildStateBundle();
                String matricula = (String) viewModel.spinnerValue.d();
                stateBundle.putString("matricola", matricula);
                String codice = (String) viewModel.statusText.d();
                stateBundle.putString("codCont", codice);
                stateBundle.putInt("path", 6);
                fragment.navigateToAction(R.id.navigation_bridge_to_matricola, stateBundle);
                break;
            }
            // Saves the association. Checks run first, and any failure returns before a database
            // write. After that, either a new container is inserted with all bocchette, or the
            // existing container is updated and its bocchette reconciled with the list on screen.
            // Each later step that fails returns at once and leaves earlier writes in place.
            // successEvent.l(TRUE) is reached only at the very end of either path.
            case 4: {
                AssociationViewModel viewModel = fragment.viewModel;
                OneShotLiveData eventoSuccesso = viewModel.successEvent;
                // These numbers are reused by several failure branches below, so changing one
                // changes every place that passes it to errorEvent.l.
                int erroreInsertBocchetta = 2131820739;
                int erroreUpdateDordeMexAS = 2131820743;
                final String USER_ID = viewModel.userId;
                B_2 usSpinnerVisibleLiveData = viewModel.usSpinnerVisible;
                B_2 bocchetteListLiveData = viewModel.bocchetteList;
                final DbHelper databaseHelper = viewModel.database;
                OneShotLiveData eventoErrori = viewModel.errorEvent;
                B_2 datiContenitore = viewModel.statusText;
                String textContenitore = (String) datiContenitore.d();
                // Null and empty both fail. The checks run in a fixed order, so only the first
                // problem found is passed on.
                if (textContenitore == null || textContenitore.isEmpty()) {
                    int textError = 2131820703;
                    eventoErrori.l(textError);
                    return;
                }
                // The positions are used below as indexes into containerTypeIds and modelIds. A
                // value of -1 would break those lookups, so it stops here.
                if (viewModel.containerTypePosition == -1) {
                    eventoErrori.l(2131820738);
                    return;
                }
                if (viewModel.containerModelPosition == -1) {
                    eventoErrori.l(2131820712);
                    return;
                }
                List<AssetReference> listaBocchette = (List<AssetReference>) bocchetteListLiveData.d();
                // A null or empty list ends the action with no error call.
                if (AssociationViewModel.isListNullOrEmpty(listaBocchette)) {
                    return;
                }
                // Every row needs both an object id and a material id. The first incomplete row
                // passes its 1-based position to pendingUpdate, so the third row gives 3 and
                // nothing after it is checked.
                for (int z = 0; z < listaBocchette.size(); z++) {
                    AssetReference bocchetta = listaBocchette.get(z);
                    String idOggetto = bocchetta.getObjectId();
                    String idMateriale = bocchetta.getMaterialId();
                    if (idOggetto == null || idMateriale == null) {
                        viewModel.pendingUpdate.l(z + 1);
                        return;
                    }
                }
                Boolean switchState = (Boolean) usSpinnerVisibleLiveData.d();
                // A null switch state returns silently. The same state is read again several times
                // further down and is expected to be unchanged by then.
                if (switchState == null) {
                    return;
                }
                // With the switch on, at least two bocchette and a chosen US position are
                // required. One row returns at the first check.
                if (switchState) {
                    if (listaBocchette.size() == 1) {
                        eventoErrori.l(2131820713);
                        return;
                    }
                    if (viewModel.usSpinnerPosition == -1) {
                        eventoErrori.l(2131820757);
                        return;
                    }
                } else {
                    // With the switch off the rule is all or nothing: either no bocchetta has a
                    // US, or every one has one and all are distinct. For example, US ids [a,
                    // null], [null, a] and [a, a] fail, while [a, b] and [null, null] pass.
                    boolean isValore0Confermato = true;
                    String horusUsId = listaBocchette.get(0).getHorusUserId();
                    if (horusUsId == null) {
                        // without a US on the first bocchetta, no other bocchetta may have one
                        for (int z = 1; z < listaBocchette.size(); z++) {
                            String consecutiveUsId = listaBocchette.get(z).getHorusUserId();
                            if (consecutiveUsId != null) {
                                isValore0Confermato = false;
                                break;
                            }
                        }
                    } else {
                        // every bocchetta needs its own, distinct US
                        ArrayList<String> listaUS = new ArrayList<>();
                        boolean US_nulle_trovate = false;
                        Iterator<AssetReference> iterator = listaBocchette.iterator();
                        while (iterator.hasNext()) {
                            String horusUsIdBocchetta = iterator.next().getHorusUserId();
                            if (horusUsIdBocchetta == null) {
                                US_nulle_trovate = true;
                                break;
                            }
                            listaUS.add(horusUsIdBocchetta);
                        }
                        if (US_nulle_trovate) {
                            isValore0Confermato = false;
                        } else {
                            // Comparing the list size with the set size finds duplicates. For
                            // example, [a, b, a] gives 3 against 2, so the check fails.
                            HashSet<String> listaSenzaDuplicati = new HashSet<>(listaUS);
                            boolean isUsDiverse = listaUS.size() == listaSenzaDuplicati.size();
                            if (!isUsDiverse) {
                                isValore0Confermato = false;
                            }
                        }
                    }
                    if (!isValore0Confermato) {
                        eventoErrori.l(2131820756);
                        return;
                    }
                }
                // Runs only when the stored preference is exactly 1. When the key is missing,
                // getInt returns -1 and the step is skipped.
                if (viewModel.settings.preferences.getInt("CambioHardwareTypeHorus", -1) == 1) {
                    String texturSelezionato = (String) viewModel.bocchettaSelection.d();
                    boolean isUpdateOK;
                    // The hardware type is written only when a selection exists and differs from
                    // pendingSerial. A null selection, or one equal to pendingSerial, counts as
                    // success without a write.
                    if (texturSelezionato != null && !texturSelezionato.equals(viewModel.pendingSerial)) {
                        isUpdateOK = databaseHelper.updateHardwareTypeHorus(viewModel.elementId, viewModel.parentObjectId, "3", USER_ID);
                        if (isUpdateOK) {
                            Log.d("AssociazioneViewModel", "Update hardware type riuscito!");
                        } else {
                            Log.d("AssociazioneViewModel", "Update hardware type non riuscito!");
                            eventoErrori.l(erroreUpdateDordeMexAS);
                        }
                    } else {
                        Log.d("AssociazioneViewModel", "Update hardware type non necessario!");
                        isUpdateOK = true;
                    }
                    if (!isUpdateOK) {
                        return;
                    }
                }
                // Whether the electronics already has a parent object picks the path. With null a
                // new container is inserted here; otherwise the existing container is updated
                // further down.
                String idOggettoParentElettronica = databaseHelper.selectIdPadreOfElettronica(viewModel.elementId);
                // Both positions were checked against -1 above, so these get calls receive no
                // negative index.
                String idTipoContenitoreSelected = (String) viewModel.containerTypeIds.get(viewModel.containerTypePosition);
                String idModelloSelected = (String) viewModel.modelIds.get(viewModel.containerModelPosition);
                if (idOggettoParentElettronica == null) {
                    // The new container id is kept in cachedCode, and updateDordeMexAS and
                    // updateClientIdsForContenitore later read it from there.
                    String contId = viewModel.cachedCode = databaseHelper.getNewIdContenitore();
                    String items = (String) datiContenitore.d();
                    String sottociclo = (String) viewModel.spinnerValue.d();
                    String tagContenitore = (String) viewModel.containerTag.d();
                    String tagCharContenitore = (String) viewModel.containerTagChar.d();
                    // A failed container insert returns without calling errorEvent.l, unlike the
                    // other failed writes on this path.
                    boolean isInsertOK = viewModel.database.insertContenitore(contId, items, sottociclo, idTipoContenitoreSelected, idModelloSelected, viewModel.commessaId, viewModel.clientId, viewModel.clientUserId, viewModel.selectedWarehouse, viewModel.userId, tagContenitore, tagCharContenitore);
                    if (!isInsertOK) {
                        return;
                    }
                    Log.d("AssociazioneViewModel", "Insert contenitore riuscito!");
                    // The container row must exist before this call, and updateDordeMexAS receives
                    // the id just stored in cachedCode.
                    boolean isUpdateDordeMexOK = viewModel.database.updateDordeMexAS(viewModel.elementId, viewModel.cachedCode, idTipoContenitoreSelected, viewModel.userId, null, null, "0");
                    if (!isUpdateDordeMexOK) {
                        Log.d("AssociazioneViewModel", "Update horus-id non riuscito");
                        eventoErrori.l(2131820696);
                        return;
                    }
                    Log.d("AssociazioneViewModel", "Update horus-id riuscito");
                    Boolean bocchettaUsCondivisa = (Boolean) usSpinnerVisibleLiveData.d();
                    if (bocchettaUsCondivisa == null) {
                        return;
                    }
                    // With the switch on, every bocchetta is inserted and the shared US from
                    // getHorusUsId is associated once. With it off, each bocchetta's own US is
                    // updated as it is inserted.
                    if (bocchettaUsCondivisa) {
                        String nuovoIdUsCondivisa = viewModel.getHorusUsId();
                        if (nuovoIdUsCondivisa == null) {
                            return;
                        }
                        String idOggettoArticolo = viewModel.parentObjectId;
                        String sellerFinale = viewModel.clientId;
                        String destinazioneFinale = viewModel.clientUserId;
                        String numeroR = viewModel.commessaId;
                        List<AssetReference> listaBocchetteDaInserire = (List<AssetReference>) bocchetteListLiveData.d();
                        if (AssociationViewModel.isListNullOrEmpty(listaBocchetteDaInserire)) {
                            return;
                        }
                        // index gives each inserted bocchetta its ordering string: "0", "1", "2"
                        // and so on. It grows only after a successful insert, and any failure
                        // returns, so it stays equal to z.
                        int index = 0;
                        // the shared US is associated only once, after the first insert
                        boolean isAssociazioneOK = true;
                        for (int z = 0; z < listaBocchetteDaInserire.size(); z++) {
                            String idBocchetta = databaseHelper.getNewIdBocchetta(z);
                            AssetReference bocchetta = listaBocchetteDaInserire.get(z);
                            String idMateriale = bocchetta.getMaterialId();
                            String idOggetto = bocchetta.getObjectId();
                            // stato stays null for a new container. The update path later passes
                            // the bocchetta's previous US id in the same argument of
                            // associateSharedHorusUs.
                            String stato = null;
                            boolean isInsertBocchettaOK = viewModel.database.insertBocchetta(idBocchetta, idMateriale, idOggetto, viewModel.elementId, idOggettoArticolo, viewModel.userId, sellerFinale, destinazioneFinale, numeroR, Integer.toString(index));
                            if (!isInsertBocchettaOK) {
                                Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " non riuscito!");
                                eventoErrori.l(erroreInsertBocchetta);
                                return;
                            }
                            index += 1;
                            Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " riuscito!");
                            if (isAssociazioneOK) {
                                boolean isUpdateHorusUsOK = viewModel.associateSharedHorusUs(nuovoIdUsCondivisa, idOggettoArticolo, stato);
                                if (!isUpdateHorusUsOK) {
                                    return;
                                }
                                isAssociazioneOK = false;
                            }
                        }
                    } else {
                        String idOggettoArticolo = viewModel.parentObjectId;
                        String sellerFinale = viewModel.clientId;
                        String destinazioneFinale = viewModel.clientUserId;
                        String numeroR = viewModel.commessaId;
                        List<AssetReference> listaBocchetteDaInserire = (List<AssetReference>) bocchetteListLiveData.d();
                        if (AssociationViewModel.isListNullOrEmpty(listaBocchetteDaInserire)) {
                            return;
                        }
                        // isUpdateUSok turns true once any bocchetta's US update succeeds. A
                        // failed US update calls errorEvent.l but does not stop the loop, so later
                        // bocchette are still inserted.
                        boolean isUpdateUSok = false;
                        int index = 0;
                        // Rows with a null US are inserted without any US update. The
                        // all-or-nothing check above means that either every row here has a US or
                        // none does.
                        for (int i11 = 0; i11 < listaBocchetteDaInserire.size(); i11++) {
                            String idBocchetta = databaseHelper.getNewIdBocchetta(i11);
                            AssetReference bocchetta = listaBocchetteDaInserire.get(i11);
                            String idMateriale = bocchetta.getMaterialId();
                            String idOggetto = bocchetta.getObjectId();
                            boolean isInsertBocchettaOK = viewModel.database.insertBocchetta(idBocchetta, idMateriale, idOggetto, viewModel.elementId, idOggettoArticolo, viewModel.userId, sellerFinale, destinazioneFinale, numeroR, Integer.toString(index));
                            if (!isInsertBocchettaOK) {
                                Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " non riuscito!");
                                eventoErrori.l(erroreInsertBocchetta);
                                return;
                            }
                            index += 1;
                            Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " riuscito!");
                            String idUsValue = bocchetta.getHorusUserId();
                            if (idUsValue != null) {
                                boolean isUpdateOK_US = viewModel.database.updateHorusUsAS(idUsValue, idBocchetta, "5", idOggetto, viewModel.userId, null, null);
                                if (isUpdateOK_US) {
                                    Log.d("AssociazioneViewModel", "Update us FATTO!");
                                } else {
                                    Log.d("AssociazioneViewModel", "Update us NON VA!");
                                    eventoErrori.l(2131820755);
                                }
                                if (isUpdateOK_US) {
                                    isUpdateUSok = true;
                                }
                            }
                        }
                        // After at least one US update succeeds, the electronics gets a new object
                        // id from getNewIdOggettoElettronicaWhenAddUS. A null id skips that step
                        // with no error, and the action still succeeds.
                        if (isUpdateUSok) {
                            String newId = databaseHelper.getNewIdOggettoElettronicaWhenAddUS(idOggettoArticolo, "3");
                            if (newId != null) {
                                boolean isUpdateIdOggettoOK = databaseHelper.updateIdOggettoElettronica(viewModel.elementId, newId);
                                if (!isUpdateIdOggettoOK) {
                                    Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'elettronica NON RIUSCITO!");
                                    eventoErrori.l(erroreUpdateDordeMexAS);
                                    return;
                                }
                                Log.d("AssociazioneViewModel", "Aggiornamento idOggetto dell'elettronica RIUSCITO!");
                            }
                        }
                    }
                    // Both insert branches end here with the id kept in cachedCode. Success is
                    // signalled only after every bocchetta was written.
                    databaseHelper.updateClientIdsForContenitore("AssociazioneViewModel", viewModel.cachedCode);
                    eventoSuccesso.l(Boolean.TRUE);
                    return;
                }
                // The update path writes the container, then the electronics. Both failures pass
                // the same number to errorEvent.l and return.
                int erroreUpdateContenitore = 2131820590;
                String contenitoreData = (String) datiContenitore.d();
                boolean updateAS = viewModel.database.updateContenitoreAS(idOggettoParentElettronica, idTipoContenitoreSelected, idModelloSelected, contenitoreData, viewModel.selectedWarehouse, viewModel.clientUserId);
                if (!updateAS) {
                    Log.d("AssociazioneViewModel", "Update contenitore " + idOggettoParentElettronica + " non riuscito");
                    eventoErrori.l(erroreUpdateContenitore);
                    return;
                }
                Log.d("AssociazioneViewModel", "Update contenitore " + idOggettoParentElettronica + " riuscito");
                boolean isUpdateContenitoreOK = databaseHelper.updateElettronicaParzialeAS(viewModel.elementId, idTipoContenitoreSelected, USER_ID);
                if (!isUpdateContenitoreOK) {
                    Log.d("AssociazioneViewModel", "Update horus-id " + viewModel.elementId + " non riuscito");
                    eventoErrori.l(erroreUpdateContenitore);
                    return;
                }
                Log.d("AssociazioneViewModel", "Update horus-id " + viewModel.elementId + " riuscito");
                // Reconciliation first walks the stored bocchette and matches each to a screen row
                // by bocchetta id. An unmatched one has its US detached, and a matched one gets
                // its object id, material id and US updated only where they differ. Screen rows
                // with no id are inserted afterwards.
                List<AssetReference> listaBocchettePrecedenti = databaseHelper.selectBocchetteOfDordeMex(viewModel.elementId);
                List<AssetReference> listaBocchetteImpostate = (List<AssetReference>) bocchetteListLiveData.d();
                if (AssociationViewModel.isListNullOrEmpty(listaBocchetteImpostate)) {
                    return;
                }
                for (AssetReference bocchettaPrecedente : listaBocchettePrecedenti) {
                    String usIdPrecedente = bocchettaPrecedente.getHorusUserId();
                    AssetReference bocchettaCorrispondente = null;
                    boolean trovato = false;
                    for (AssetReference bocchettaImpostata : listaBocchetteImpostate) {
                        // Objects.equals accepts null on either side, so a missing bocchetta id
                        // does not throw here.
                        if (Objects.equals(bocchettaImpostata.getBocchettaId(), bocchettaPrecedente.getBocchettaId())) {
                            bocchettaCorrispondente = bocchettaImpostata;
                            trovato = true;
                            break;
                        }
                    }
                    // After the detach succeeds, continue skips the field updates, since this
                    // bocchetta has no counterpart on screen.
                    if (!trovato) {
                        // the bocchetta was removed: detach its US
                        boolean isDetachOK = viewModel.detachHorusUs(usIdPrecedente, bocchettaPrecedente.getBocchettaId());
                        if (!isDetachOK) {
                            return;
                        }
                        continue;
                    }
                    boolean isUpdateOK = true;
                    // The material update runs only if the object id update did not fail. Either
                    // failure returns before the US is touched.
                    if (!Objects.equals(bocchettaCorrispondente.getObjectId(), bocchettaPrecedente.getObjectId())) {
                        String idBocchetta = bocchettaPrecedente.getBocchettaId();
                        boolean isUpdateIdOggettoOK = databaseHelper.updateIdOggettoBocchetta(idBocchetta, bocchettaCorrispondente.getObjectId());
                        if (isUpdateIdOggettoOK) {
                            Log.d("AssociazioneViewModel", "Update idOggetto della bocchetta " + idBocchetta + " riuscito");
                        } else {
                            Log.d("AssociazioneViewModel", "Update idOggetto della bocchetta " + idBocchetta + " non riuscito");
                            eventoErrori.l(erroreInsertBocchetta);
                            isUpdateOK = false;
                        }
                    }
                    if (isUpdateOK && !Objects.equals(bocchettaCorrispondente.getMaterialId(), bocchettaPrecedente.getMaterialId())) {
                        String idBocchetta = bocchettaPrecedente.getBocchettaId();
                        boolean isUpdateMaterialeOK = databaseHelper.updateMaterialeBocchetta(idBocchetta, bocchettaCorrispondente.getMaterialId());
                        if (isUpdateMaterialeOK) {
                            Log.d("AssociazioneViewModel", "Update idMateriale della bocchetta " + idBocchetta + " riuscito");
                        } else {
                            Log.d("AssociazioneViewModel", "Update idMateriale della bocchetta " + idBocchetta + " non riuscito");
                            eventoErrori.l(erroreInsertBocchetta);
                            isUpdateOK = false;
                        }
                    }
                    if (!isUpdateOK || usSpinnerVisibleLiveData.d() == null) {
                        return;
                    }
                    String newUsId;
                    // The target US is the shared one from getHorusUsId when the switch is on, and
                    // the row's own US otherwise. When it equals the stored US, this bocchetta
                    // keeps its US and the loop goes on.
                    if ((Boolean) usSpinnerVisibleLiveData.d()) {
                        String newUsCondivisaId = viewModel.getHorusUsId();
                        if (newUsCondivisaId == null) {
                            return;
                        }
                        newUsId = newUsCondivisaId;
                    } else {
                        newUsId = bocchettaCorrispondente.getHorusUserId();
                    }
                    if (Objects.equals(usIdPrecedente, newUsId)) {
                        continue;
                    }
                    boolean isUsCondivisa = (Boolean) usSpinnerVisibleLiveData.d();
                    String usIdAttuale = bocchettaPrecedente.getHorusUserId();
                    String idBocchetta = bocchettaPrecedente.getBocchettaId();
                    String idOggettoNuovo = bocchettaCorrispondente.getObjectId();
                    boolean isUsOK;
                    // With the switch off, a non-null new id reassigns the US and a null one
                    // detaches it; for example, old a and new null calls detachHorusUs. With the
                    // switch on and no stored US, the shared one is only associated. With a stored
                    // US, that US is cleared first and the shared one associated after.
                    if (!isUsCondivisa) {
                        isUsOK = newUsId != null
                                ? viewModel.reassignHorusUs(usIdAttuale, newUsId, idBocchetta, idOggettoNuovo)
                                : viewModel.detachHorusUs(usIdAttuale, idBocchetta);
                    } else if (usIdAttuale == null) {
                        isUsOK = viewModel.associateSharedHorusUs(newUsId, viewModel.parentObjectId, usIdAttuale);
                    } else {
                        viewModel.database.updateHorusUsAS(usIdAttuale, null, null, null, viewModel.userId, null, null);
                        boolean isRimozioneOK = viewModel.database.updateHorusUsAS(usIdAttuale, null, null, null, viewModel.userId, null, null);
                        if (isRimozioneOK) {
                            Log.d("AssociazioneViewModel", "Rimozione horus-us " + usIdAttuale + " riuscito");
                        } else {
                            Log.d("AssociazioneViewModel", "Rimozione horus-us " + usIdAttuale + " non riuscito");
                            eventoErrori.l(2131820716);
                        }
                        // && short-circuits, so the shared US is not associated when clearing the
                        // old one failed.
                        isUsOK = isRimozioneOK && viewModel.associateSharedHorusUs(newUsId, viewModel.parentObjectId, usIdAttuale);
                    }
                    if (!isUsOK) {
                        return;
                    }
                }
                // bocchette without an id are new and still have to be inserted
                for (AssetReference bocchettaImpostata : listaBocchetteImpostate) {
                    if (Objects.equals(bocchettaImpostata.getBocchettaId(), null)) {
                        String idBocchetta = databaseHelper.getNewIdBocchetta(0);
                        // New rows take their object id from the electronics, and seller,
                        // destination and R number from its stored data. This differs from the
                        // insert path, which reads those values from the view model.
                        String idOggetto = databaseHelper.selectIdOggettoFromElettroniche(viewModel.elementId);
                        String items = (String) viewModel.elementCode.d();
                        // A null or empty elementCode returns without an error call. By then the
                        // loop above may already have written changes to existing bocchette.
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        Map<String, String> dati = databaseHelper.selectDataFromElettronica((String) viewModel.elementCode.d());
                        String sellerFinale = dati.get("idCliente");
                        String destinazioneFinale = dati.get("idClienteUtente");
                        String numeroR = dati.get("idCommessa");
                        // The new ordering is one past the stored maximum; for example, "3" gives
                        // 4, and null or empty gives 0. The lookup uses the first stored
                        // bocchetta, so listaBocchettePrecedenti must not be empty here.
                        // Non-numeric text makes parseInt throw.
                        String lastPosizioneBocchetta = databaseHelper.selectMaxIdBocchettaInContenitore(listaBocchettePrecedenti.get(0).getBocchettaId());
                        int nuovoOrdinamento;
                        if (lastPosizioneBocchetta == null || lastPosizioneBocchetta.isEmpty()) {
                            nuovoOrdinamento = 0;
                        } else {
                            nuovoOrdinamento = Integer.parseInt(lastPosizioneBocchetta) + 1;
                        }
                        String ordinamento = Integer.toString(nuovoOrdinamento);
                        String idMateriale = bocchettaImpostata.getMaterialId();
                        String idOggettoMateriale = bocchettaImpostata.getObjectId();
                        boolean isInsertNuovaBocchettaOK = viewModel.database.insertBocchetta(idBocchetta, idMateriale, idOggettoMateriale, viewModel.elementId, idOggetto, viewModel.userId, sellerFinale, destinazioneFinale, numeroR, ordinamento);
                        if (!isInsertNuovaBocchettaOK) {
                            Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " non riuscito");
                            eventoErrori.l(2131820709);
                            return;
                        }
                        Log.d("AssociazioneViewModel", "Insert bocchetta " + idBocchetta + " riuscito");
                        if (usSpinnerVisibleLiveData.d() == null) {
                            return;
                        }
                        // With the switch off, the new row's own US is attached with no previous
                        // US. With it on, the shared US from getHorusUsId is associated to the
                        // electronics' object id.
                        if (!(Boolean) usSpinnerVisibleLiveData.d()) {
                            boolean isInsertHorusUsOK = viewModel.reassignHorusUs(null, bocchettaImpostata.getHorusUserId(), idBocchetta, bocchettaImpostata.getObjectId());
                            if (!isInsertHorusUsOK) {
                                return;
                            }
                        } else {
                            String newIdUs = viewModel.getHorusUsId();
                            if (newIdUs == null) {
                                return;
                            }
                            boolean isInsertHorusUsOK = viewModel.associateSharedHorusUs(newIdUs, idOggetto, null);
                            if (!isInsertHorusUsOK) {
                                return;
                            }
                        }
                    }
                }
                // The update path ends with the existing container id, not with cachedCode.
                databaseHelper.updateClientIdsForContenitore("AssociazioneViewModel", idOggettoParentElettronica);
                eventoSuccesso.l(Boolean.TRUE);
                return;
            }
            // Cases 5 to 8 each only show one of the fragment's dialogs.
            case 5:
                fragment.loadingDialog.show();
                break;
            case 6:
                fragment.selectionDialog.show();
                break;
            case 7:
                fragment.infoDialog.show();
                break;
            case 8:
                fragment.usDialog.show();
                break;
            case 9: {
                AssociazioneFragment associazioneFragment = fragment;
                // The confirm dialog opens only after a container type is chosen. Otherwise a
                // snackbar is shown with duration -1.
                int statoConto = associazioneFragment.viewModel.containerTypePosition;
                if (statoConto != -1) {
                    associazioneFragment.confirmDialog.show();
                } else {
                    String message = fragment.getString(R.string.message_container_null);
                    fragment.showSnackbarWithDuration(message, -1);
                }
                break;
            }
            case 10: {
                AssociationViewModel viewModel = fragment.viewModel;
                // A blank AssetReference is added only while the list holds fewer than 8, so this
                // action never takes it past 8. The list object is changed in place and then
                // passed back to l. A null or empty list does nothing, with no error call.
                AssetReference bocchettaVuota = new AssetReference();
                D_2 bocchetteLiveData = viewModel.bocchetteList;
                List<AssetReference> listaBocchette = (List<AssetReference>) bocchetteLiveData.d();
                boolean isListaNotNullOrEmpty = !AssociationViewModel.isListNullOrEmpty(listaBocchette);
                if (isListaNotNullOrEmpty) {
                    if (listaBocchette.size() < 8) {
                        listaBocchette.add(bocchettaVuota);
                        bocchetteLiveData.l(listaBocchette);
                    } else {
                        viewModel.errorEvent.l(2131820892);
                    }
                }
                break;
            }
            case 11: {
                AssociationViewModel viewModel = fragment.viewModel;
                D_2 bocchetteLiveData2 = viewModel.bocchetteList;
                List<AssetReference> listaBocchette2 = (List<AssetReference>) bocchetteLiveData2.d();
                boolean isListaNotNullOrEmpty2 = !AssociationViewModel.isListNullOrEmpty(listaBocchette2);
                if (isListaNotNullOrEmpty2) {
                    // The last row is removed only while more than one remains, so this action
                    // never empties the list. With one row, errorEvent.l is called instead.
                    if (listaBocchette2.size() > 1) {
                        int last = listaBocchette2.size() - 1;
                        listaBocchette2.remove(last);
                        bocchetteLiveData2.l(listaBocchette2);
                    } else {
                        viewModel.errorEvent.l(2131820899);
                    }
                }
                break;
            }
            default: {
                // Every action number outside 0 to 11 lands here.
                AssociationViewModel viewModel = fragment.viewModel;
                viewModel.toggleUsSpinnerVisible();
                break;
            }
        }
    }
}
