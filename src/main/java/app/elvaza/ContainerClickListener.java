/*
 * Handles taps on the container-replacement screen, with the int action choosing which branch
 * runs. Some branches only open dialogs that the fragment holds. Others build a Bundle from
 * ContainerReplaceViewModel.buildRequestBundle and navigate, and one calls requestAtr on the BLE
 * session. The default branch is the save path: it stores the last location when permission is
 * granted, checks the form selections in a fixed order, and then either stores a ContainerRequest
 * on ShoppingCartViewModel for a photo step or calls moveContainer right away. All form state
 * lives in the fragment's two view models; this listener keeps only its action code and the
 * fragment.
 */
package app.elvaza;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragment;

import app.main.ui.ShoppingCartViewModel;
import app.model.ContainerRequest;
import androidx.core.content.PermissionChecker;
import app.shim.OneShotLiveData;
import app.shim.WrappedDelegate;
import ble.reader.BleSession;

/**
 * One class serves several buttons: each instance is built with an action code, codes 0 to 7 have
 * their own case, and any other code falls into the save branch.
 */
public final class ContainerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 7 select the matching case; anything else, for example 8,
     * runs the default save branch.
     */
    public final int action;
    /**
     * Every branch goes through this fragment for its dialogs, view models, context and
     * navigation.
     */
    public final SostituzioneContenitoreMantenendoHorusFragment fragment;

    public ContainerClickListener(SostituzioneContenitoreMantenendoHorusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SostituzioneContenitoreMantenendoHorusFragment fragment;
        switch (this.action) {
            case 0: {
                // ContainerDropdownListener action 1 handles the choice made in this dialog and
                // dismisses the same dialog afterwards.
                this.fragment.dialogMotivoRimozione.show();
                break;
            }
            case 1: {
                // ContainerDropdownListener action 2 stores the chosen warehouse index and
                // dismisses this dialog.
                this.fragment.dialogPdr.show();
                break;
            }
            case 2: {
                fragment = this.fragment;
                // Cases 2 and 3 go to the same destination and carry the full current form state.
                // Only the "path" value differs: 18 here and 21 in the next case.
                Bundle bundle = fragment.mainViewModel.buildRequestBundle();
                bundle.putInt("path", 18);
                fragment.navigateToAction(2131230933, bundle);
                break;
            }
            case 3: {
                fragment = this.fragment;
                Bundle bundle = fragment.mainViewModel.buildRequestBundle();
                bundle.putInt("path", 21);
                fragment.navigateToAction(2131230933, bundle);
                break;
            }
            case 4: {
                fragment = this.fragment;
                BleSession bleSession = fragment.bleManager;
                if (bleSession != null) {
                    // Passes requestAtr a WrappedDelegate built from code 19 and this fragment. No
                    // request is made when bleManager is null.
                    bleSession.requestAtr(new WrappedDelegate(19, fragment));
                } else {
                    // Without a BLE session the user only sees a snackbar with an action, and
                    // nothing is sent.
                    String snackbarWithAction = fragment.getString(2131820658);
                    fragment.showSnackbarWithAction(snackbarWithAction);
                }
                break;
            }
            case 5: {
                // ContainerDropdownListener action 0 handles the choice made here, reloads the
                // model lists and dismisses this dialog.
                this.fragment.dialogTipoContenitore.show();
                break;
            }
            case 6: {
                fragment = this.fragment;
                // ContainerDropdownListener swaps dialogConferma for the model list when a type is
                // picked. So while selectedTipoIndex is still -1, a message is shown instead of a
                // model dialog.
                if (fragment.mainViewModel.selectedTipoIndex != -1) {
                    fragment.dialogConferma.show();
                } else {
                    String s = fragment.getString(2131821157);
                    fragment.showSnackbarWithDuration(s, -1);
                }
                break;
            }
            case 7: {
                fragment = this.fragment;
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                Bundle bundle = homePageFragmentViewModel.buildRequestBundle();
                // Adds the idPdr that dbHelper looks up from idContenitore, plus provenienza 22.
                // The photo save branch below navigates to the same action but uses provenienza 30
                // and a much smaller bundle.
                bundle.putString("idPdr", homePageFragmentViewModel.dbHelper.selectIdPdrContenitore(homePageFragmentViewModel.idContenitore));
                bundle.putInt("provenienza", 22);
                fragment.navigateToAction(2131230935, bundle);
                break;
            }
            default: {
                fragment = this.fragment;
                ContainerReplaceViewModel homePageFragmentViewModel = fragment.mainViewModel;
                Context context = fragment.context;
                // Takes the last known position if the location permission is granted
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // latitude and longitude are overwritten only when permission is granted and
                    // the lookup gives a non-null Location. Otherwise they keep their earlier
                    // values, and if either is still null the save stops at the coordinate check
                    // further down.
                    Location location = (Location) ((D_2) homePageFragmentViewModel.containerRepository.third).d();
                    if (location == null) {
                        Log.d("SostituzioneContenitoreMantenendoHorusFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("SostituzioneContenitoreMantenendoHorusFragmentViewModel",
                                "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        homePageFragmentViewModel.latitude = location.getLatitude();
                        homePageFragmentViewModel.longitude = location.getLongitude();
                    }
                }
                // Checks run in this order: removal reason, non-empty new code, type, model, then
                // coordinates. The first failure posts its own message id to messageEvent and
                // nothing else happens. Example: a reason is chosen but codiceNewLive gives null;
                // that counts as "", so only the new-code message is posted, even if type and
                // model are missing too.
                ContainerReplaceViewModel homePageFragmentViewModel2 = fragment.mainViewModel;
                OneShotLiveData singleLiveEvent = homePageFragmentViewModel2.messageEvent;
                int selectedMotivoIndex = homePageFragmentViewModel2.selectedMotivoIndex;
                if (selectedMotivoIndex == -1) {
                    singleLiveEvent.l(2131821148);
                } else {
                    String codiceNew = (String) homePageFragmentViewModel2.codiceNewLive.d();
                    // A null new code and an empty one are treated the same, so both post the same
                    // message.
                    if (codiceNew == null) {
                        codiceNew = "";
                    }
                    if (codiceNew.isEmpty()) {
                        singleLiveEvent.l(2131820703);
                    } else {
                        int selectedTipoIndex = homePageFragmentViewModel2.selectedTipoIndex;
                        if (selectedTipoIndex == -1) {
                            singleLiveEvent.l(2131820738);
                        } else {
                            int selectedModelloIndex = homePageFragmentViewModel2.selectedModelloIndex;
                            if (selectedModelloIndex == -1) {
                                singleLiveEvent.l(2131820712);
                            } else {
                                // Both coordinates must be non-null here because both branches
                                // below unbox them with doubleValue.
                                if (homePageFragmentViewModel2.latitude != null && homePageFragmentViewModel2.longitude != null) {
                                    // isPhotoRequired decides between deferring the save behind
                                    // the photo step and calling moveContainer now. Both branches
                                    // collect the same fourteen values in the same way, so a
                                    // change in one must be mirrored in the other.
                                    if (fragment.magazzinoViewModel.isPhotoRequired()) {
                                        // The data is kept for the photo step, which saves it afterwards
                                        ShoppingCartViewModel mainComposeViewModel = fragment.magazzinoViewModel;
                                        Double latitude = fragment.mainViewModel.latitude;
                                        // The coordinates travel as text. For example, a latitude
                                        // of 45.0703 becomes "45.0703" through Double.toString.
                                        String lat = Double.toString(latitude.doubleValue());
                                        Double longitude = fragment.mainViewModel.longitude;
                                        String lng = Double.toString(longitude.doubleValue());
                                        ContainerReplaceViewModel homePageFragmentViewModel3 = fragment.mainViewModel;
                                        String idNewContenitore = homePageFragmentViewModel3.idNewContenitore;
                                        String codiceContenitoreNew = (String) homePageFragmentViewModel3.codiceNewLive.d();
                                        // Each text value read here falls back to "" on null, so
                                        // the request never carries null for these fields.
                                        if (codiceContenitoreNew == null) {
                                            codiceContenitoreNew = "";
                                        }
                                        String matricolaNew = (String) fragment.mainViewModel.matricolaNewLive.d();
                                        if (matricolaNew == null) {
                                            matricolaNew = "";
                                        }
                                        ContainerReplaceViewModel homePageFragmentViewModel5 = fragment.mainViewModel;
                                        // selectedTipoIndex and selectedModelloIndex were checked
                                        // against -1 above. These gets therefore read the user's
                                        // choice from the id and value lists rather than from the
                                        // displayed labels.
                                        String tipoContenitore = (String) homePageFragmentViewModel5.tipoValues.get(homePageFragmentViewModel5.selectedTipoIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel6 = fragment.mainViewModel;
                                        String modelloContenitore = (String) homePageFragmentViewModel6.modelloIds.get(homePageFragmentViewModel6.selectedModelloIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel7 = fragment.mainViewModel;
                                        String idContenitore = homePageFragmentViewModel7.idContenitore;
                                        String codiceContenitore = homePageFragmentViewModel7.codiceContenitore;
                                        String tagHex = (String) homePageFragmentViewModel7.tagHexLive.d();
                                        if (tagHex == null) {
                                            tagHex = "";
                                        }
                                        String tagChar = (String) fragment.mainViewModel.tagCharLive.d();
                                        if (tagChar == null) {
                                            tagChar = "";
                                        }
                                        ContainerReplaceViewModel homePageFragmentViewModel8 = fragment.mainViewModel;
                                        // Nothing in this method checks selectedPdrIndex, so it
                                        // must already be a valid index into pdrMagazzinoIds.
                                        // buildRequestBundle, by contrast, reads it only when the
                                        // list holds more than one id.
                                        String idPdrMagazzino = (String) homePageFragmentViewModel8.pdrMagazzinoIds.get(homePageFragmentViewModel8.selectedPdrIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel9 = fragment.mainViewModel;
                                        // The removal reason is sent as its entry in motivoValues,
                                        // while buildRequestBundle sends only the index as a
                                        // string.
                                        String selectedMotivoRimozione = (String) homePageFragmentViewModel9.motivoValues.get(homePageFragmentViewModel9.selectedMotivoIndex);
                                        String note = (String) fragment.mainViewModel.noteLive.d();
                                        if (note == null) {
                                            note = "";
                                        }

                                        // The request receives field by field the same values that
                                        // moveContainer gets in the other branch.
                                        ContainerRequest requestInfo = new ContainerRequest();
                                        requestInfo.latitude = lat;
                                        requestInfo.longitude = lng;
                                        requestInfo.idNewContenitore = idNewContenitore;
                                        requestInfo.codiceContenitoreNew = codiceContenitoreNew;
                                        requestInfo.matricolaNew = matricolaNew;
                                        requestInfo.tipoContenitore = tipoContenitore;
                                        requestInfo.modelloContenitore = modelloContenitore;
                                        requestInfo.idContenitore = idContenitore;
                                        requestInfo.codiceContenitore = codiceContenitore;
                                        requestInfo.tagContenitoreHex = tagHex;
                                        requestInfo.tagContenitoreChar = tagChar;
                                        requestInfo.idPdrMagazzino = idPdrMagazzino;
                                        requestInfo.motivoRimozione = selectedMotivoRimozione;
                                        requestInfo.note = note;

                                        // itemInfo keeps the request on ShoppingCartViewModel. The
                                        // bundle built next carries only modelCode under idPdr and
                                        // provenienza 30, not the form state from
                                        // buildRequestBundle.
                                        mainComposeViewModel.itemInfo = requestInfo;
                                        ShoppingCartViewModel magazzinoViewModel = fragment.magazzinoViewModel;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("idPdr", magazzinoViewModel.modelCode);
                                        bundle.putInt("provenienza", 30);
                                        fragment.navigateToAction(2131230935, bundle);
                                    } else {
                                        ShoppingCartViewModel mainComposeViewModel = fragment.magazzinoViewModel;
                                        Double latitude = fragment.mainViewModel.latitude;
                                        String lat = Double.toString(latitude.doubleValue());
                                        Double longitude = fragment.mainViewModel.longitude;
                                        String lng = Double.toString(longitude.doubleValue());
                                        ContainerReplaceViewModel homePageFragmentViewModel3 = fragment.mainViewModel;
                                        String idNewContenitore = homePageFragmentViewModel3.idNewContenitore;
                                        String codiceContenitoreNew = (String) homePageFragmentViewModel3.codiceNewLive.d();
                                        if (codiceContenitoreNew == null) {
                                            codiceContenitoreNew = "";
                                        }
                                        String matricolaNew = (String) fragment.mainViewModel.matricolaNewLive.d();
                                        if (matricolaNew == null) {
                                            matricolaNew = "";
                                        }
                                        ContainerReplaceViewModel homePageFragmentViewModel5 = fragment.mainViewModel;
                                        String tipoContenitore = (String) homePageFragmentViewModel5.tipoValues.get(homePageFragmentViewModel5.selectedTipoIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel6 = fragment.mainViewModel;
                                        String modelloContenitore = (String) homePageFragmentViewModel6.modelloIds.get(homePageFragmentViewModel6.selectedModelloIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel7 = fragment.mainViewModel;
                                        String idContenitore = homePageFragmentViewModel7.idContenitore;
                                        String codiceContenitore = homePageFragmentViewModel7.codiceContenitore;
                                        String tagHex = (String) homePageFragmentViewModel7.tagHexLive.d();
                                        if (tagHex == null) {
                                            tagHex = "";
                                        }
                                        String charTag = (String) fragment.mainViewModel.tagCharLive.d();
                                        if (charTag == null) {
                                            charTag = "";
                                        }
                                        ContainerReplaceViewModel homePageFragmentViewModel8 = fragment.mainViewModel;
                                        String idPdrMagazzino = (String) homePageFragmentViewModel8.pdrMagazzinoIds.get(homePageFragmentViewModel8.selectedPdrIndex);
                                        ContainerReplaceViewModel homePageFragmentViewModel9 = fragment.mainViewModel;
                                        String selectedMotivoRimozione = (String) homePageFragmentViewModel9.motivoValues.get(homePageFragmentViewModel9.selectedMotivoIndex);
                                        String note = (String) fragment.mainViewModel.noteLive.d();
                                        if (note == null) {
                                            note = "";
                                        }

                                        // The argument order must match moveContainer's
                                        // parameters: coordinates, new container id, code and
                                        // serial, type and model, old container id and code, the
                                        // two tags, warehouse, reason and note.
                                        mainComposeViewModel.moveContainer(lat, lng, idNewContenitore, codiceContenitoreNew, matricolaNew, tipoContenitore, modelloContenitore, idContenitore, codiceContenitore, tagHex, charTag, idPdrMagazzino, selectedMotivoRimozione, note);
                                    }
                                    // Leaves onClick directly. Nothing follows the switch, so this
                                    // has the same effect as the break below.
                                    return;
                                } else {
                                    // Reached only when every selection is valid but a coordinate
                                    // is still null, for example when location permission was
                                    // never granted.
                                    singleLiveEvent.l(2131820672);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
