/*
 * Reacts to observed values on behalf of a CodeScannerFragment, and kind selects the role. Kind 0
 * takes a boolean and, when it is true, starts watching the view model's secondaryState with a new
 * kind-2 observer. Kind 1 takes a scanned string and clears dataState. It then routes by the
 * fragment's "path" argument: it stores the raw or prefix-stripped code under a path-specific key
 * and navigates, or, for path 4, checks the database first. Any other kind takes a boolean, passes
 * it to the camera and swaps the primary button's icon.
 */
package app.scanner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.lifecycle.E_2;

import app.shim.AppPreferences;
import app.util.DataUtils;

import com.pridevan.sigmanota.presentation.main.fragments.codescanner.CodeScannerFragment;

import java.util.List;
import java.util.Map;

public final class CodeScannerObserver implements E_2 {
    /**
     * Fixed at construction; the value 2 is created internally by the kind-0 branch, so one class
     * serves three roles.
     */
    public final int kind;
    public final CodeScannerFragment fragment;

    public CodeScannerObserver(CodeScannerFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object confirmed) {
        switch (kind) {
            case 0: {
                // Casting and unboxing mean a non-Boolean value throws ClassCastException and a
                // null one throws NullPointerException.
                final boolean isConfirmed = (boolean) confirmed;
                if (isConfirmed) {

                    // The kind-2 observer is attached only after a true confirmation, and from
                    // then on it handles each secondaryState value.
                    fragment.viewModel.secondaryState.e(fragment.n(), new CodeScannerObserver(fragment, 2));
                }
            }
            break;
            case 1: {

                final String contentValue = (String) confirmed;
                // A null or empty scan is ignored entirely: dataState keeps its value and no
                // navigation or message happens.
                if (contentValue != null && !contentValue.isEmpty()) {
                    // Runs for every non-empty scan before any routing branch, including paths
                    // that end with no navigation.
                    fragment.viewModel.dataState.k(null);

                    // codice horus: 8 caratteri che iniziano con A o B
                    final boolean startsWithAB = (contentValue.length() == 8 && (contentValue.charAt(0) == 'A' || contentValue.charAt(0) == 'B'));

                    fragment.appInstance.getClass();
                    // Paths 0, 2, 3, 18, 19, 20 and 21 pass this stripped form onward. Path 22 and
                    // the non-horus branch of path 4 use it only for the existence check and use
                    // the raw scan for the id lookup. All other paths pass the raw contentValue.
                    final String codCont = DataUtils.stripIdPrefix(contentValue);

                    // Bundle.getInt returns 0 for a missing key, so an absent path is routed like
                    // path 0. Path 1, negative values and values above 27 match no case and do
                    // nothing.
                    switch (fragment.arguments.getInt("path")) {

                        case 2:
                            // The fragment's own arguments bundle is changed in place and
                            // forwarded, so keys put there by earlier scans stay in it.
                            fragment.arguments.putString("codCont", codCont);
                            fragment.navigateToAction(2131230801, fragment.arguments);
                            break;
                        case 4:
                            if (startsWithAB) {
                                // When the lookup gives "-1", a message is shown, but execution
                                // still continues into the existence check below. A null result
                                // shows nothing.
                                String tmpIdClienteUtente = fragment.dbHelper.selectIdClienteUtenteOfDordeMex(contentValue);
                                if (tmpIdClienteUtente != null && tmpIdClienteUtente.equals("-1")) {
                                    fragment.showSnackbarWithAction(fragment.m(2131820794));
                                }
                                if (fragment.dbHelper.dordeMexEsistente(contentValue)) {
                                    // idPadre serve per capire se il codice dordeMex ha già un contenitore associato
                                    String tmpIdPadre = fragment.dbHelper.selectIdPadreOfHorus(contentValue);

                                    // Read only on the horus branch; it supplies both the
                                    // "Associazione" setting and the editor for the checkIdPadre
                                    // flag.
                                    AppPreferences rules = AppPreferences.getInstance(fragment.context);

                                    if (tmpIdPadre == null) {
                                        // A missing "Associazione" key reads as -1, which takes
                                        // the message branch, just like any value other than 1.
                                        if (rules.prefs.getInt("Associazione", -1) == 1) {
                                            fragment.arguments.putString("codEle", contentValue);
                                            // A key absent from the returned map puts null into
                                            // the bundle under the matching name rather than
                                            // skipping it.
                                            Map<String, String> elettronicaData = fragment.dbHelper.selectDataFromElettronica(contentValue);
                                            fragment.arguments.putString("idEle", elettronicaData.get("idElettronica"));
                                            fragment.arguments.putString("idCommessa", elettronicaData.get("idCommessa"));
                                            fragment.arguments.putString("idCliente", elettronicaData.get("idCliente"));
                                            fragment.arguments.putString("idClienteUtente", elettronicaData.get("idClienteUtente"));
                                            fragment.arguments.putString("idOggetto", elettronicaData.get("idOggetto"));
                                            fragment.navigateToAction(2131230798, fragment.arguments);
                                        } else {
                                            fragment.showSnackbarWithAction(fragment.m(2131820795));
                                        }
                                    } else {
                                        // Each list is read only at index 0, so the container
                                        // lookup must return both keys with at least one element
                                        // each.
                                        Map<String, List<String>> mapDatiDaComm = fragment.dbHelper.selectDatiFromContenitore(tmpIdPadre);
                                        String idIsolaBs = mapDatiDaComm.get("idIsolaBS").get(0);
                                        String idStato = mapDatiDaComm.get("idStato").get(0);
                                        boolean controllaStatoIsola = false;
                                        // Only when both fields are null does the scan stop with a
                                        // message. One of them being null is enough to continue.
                                        if (idIsolaBs == null && idStato == null) {
                                            fragment.showSnackbarWithDuration(fragment.m(2131820701), -1);
                                        } else {
                                            // stato 5 senza isola BS: si passa direttamente all'associazione
                                            if ("5".equals(idStato) && idIsolaBs == null) {
                                                controllaStatoIsola = true;
                                            }
                                            // A new bundle is used here instead of
                                            // fragment.arguments, so "path" and earlier keys are
                                            // not carried to either destination.
                                            Bundle bundle1 = new Bundle();
                                            Map<String, String> mapDatiDaComm1 = fragment.dbHelper.selectDataFromElettronica(contentValue);
                                            bundle1.putString("idEle", mapDatiDaComm1.get("idElettronica"));
                                            if (controllaStatoIsola) {
                                                bundle1.putString("codEle", contentValue);
                                                bundle1.putString("idCommessa", mapDatiDaComm1.get("idCommessa"));
                                                bundle1.putString("idCliente", mapDatiDaComm1.get("idCliente"));
                                                bundle1.putString("idClienteUtente", mapDatiDaComm1.get("idClienteUtente"));
                                                bundle1.putString("idOggetto", mapDatiDaComm1.get("idOggetto"));
                                                // The flag is written with apply() before
                                                // navigating; apply() stores the change in memory at
                                                // once and saves it to disk in the background.
                                                SharedPreferences.Editor editor = rules.prefs.edit();
                                                editor.putBoolean("checkIdPadre", true);
                                                editor.apply();
                                                fragment.navigateToAction(2131230798, bundle1);
                                            } else {
                                                // Only the element id and the parent container id
                                                // travel to the container screen.
                                                bundle1.putString("idContenitore", tmpIdPadre);
                                                fragment.navigateToAction(2131230799, bundle1);
                                            }
                                        }
                                    }
                                } else {
//                                SEGNALIAMO CHE IL CODICE HORUS NON ESISTE

                                    fragment.showSnackbarWithAction(fragment.m(2131820795));
                                }

                            } else {
                                // non è un codice horus: si cerca il contenitore
                                if (fragment.dbHelper.contenitoreEsistente(codCont)) {
                                    // Existence is checked with the stripped code, but the id is
                                    // looked up with the raw scan, the same pattern path 22 uses.
                                    String tmpIdContenitore = fragment.dbHelper.selectContenitoreDaMatricolaOCodiceContenitore(contentValue);
                                    fragment.arguments.putString("idContenitore", tmpIdContenitore);
                                    fragment.navigateToAction(2131230799, fragment.arguments);
                                } else {
                                    fragment.showSnackbarWithAction(fragment.m(2131820660));
                                }
                            }
                            break;
                        case 19:
                            // Paths 19 and 20 store the same key and value but lead to different
                            // destinations.
                            fragment.arguments.putString("matricola", codCont);
                            fragment.navigateToAction(2131230801, fragment.arguments);
                            break;
                        case 20:
                            fragment.arguments.putString("matricola", codCont);
                            fragment.navigateToAction(2131230798, fragment.arguments);
                            break;
                        case 18:
                            // Paths 18 and 21 share a destination and differ only in which key
                            // carries the stripped code.
                            fragment.arguments.putString("codiceContenitoreNew", codCont);
                            fragment.navigateToAction(2131230804, fragment.arguments);
                            break;
                        case 21:
                            fragment.arguments.putString("matricolaNew", codCont);
                            fragment.navigateToAction(2131230804, fragment.arguments);
                            break;
                        case 22:
                            if (fragment.dbHelper.contenitoreEsistente(codCont)) {
                                String tmpIdContenitore = fragment.dbHelper.selectContenitoreDaMatricolaOCodiceContenitore(contentValue);
                                fragment.arguments.putString("idContenitore", tmpIdContenitore);
                                fragment.navigateToAction(2131230799, fragment.arguments);
                            } else {
                                fragment.showSnackbarWithAction(fragment.m(2131820660));
                            }
                            break;
                        case 11:
                            // Paths 11, 7, 13 and 5 all use the key "code" with the raw scan,
                            // while path 3 puts the stripped code under the same key.
                            fragment.arguments.putString("code", contentValue);
                            fragment.navigateToAction(2131230797, fragment.arguments);
                            break;
                        case 7:
                            fragment.arguments.putString("code", contentValue);
                            fragment.navigateToAction(2131230801, fragment.arguments);
                            break;
                        case 13:
                            fragment.arguments.putString("code", contentValue);
                            fragment.navigateToAction(2131230800, fragment.arguments);
                            break;
                        case 3:
                            fragment.arguments.putString("code", codCont);
                            fragment.navigateToAction(2131230803, fragment.arguments);
                            break;
                        case 5:
                            fragment.arguments.putString("code", contentValue);
                            fragment.navigateToAction(2131230798, fragment.arguments);
                            break;
                        case 9:
                            // Paths 9 and 10 reach the same destination and are told apart only by
                            // the key name.
                            fragment.arguments.putString("scanResult", contentValue);
                            fragment.navigateToAction(2131230797, fragment.arguments);
                            break;
                        case 10:
                            fragment.arguments.putString("scanResultUs", contentValue);
                            fragment.navigateToAction(2131230797, fragment.arguments);
                            break;
                        case 6:
                            fragment.arguments.putString("codSameUS", contentValue);
                            fragment.navigateToAction(2131230798, fragment.arguments);
                            break;
                        case 8:
                            fragment.arguments.putString("codSameUS", contentValue);
                            fragment.navigateToAction(2131230801, fragment.arguments);
                            break;

                        case 12:
                            // The "newDordeMex…" and "newHorusUs…" paths come in Old/New pairs
                            // that share a destination: 12 and 15, 17 and 16, 23 and 24, 25 and
                            // 26. The receiver can tell which side was scanned only from the key
                            // name.
                            fragment.arguments.putString("newDordeMexNew", contentValue);
                            fragment.navigateToAction(2131230805, fragment.arguments);
                            break;

                        case 27:
                            fragment.arguments.putString("newHorusUs", contentValue);
                            fragment.navigateToAction(2131230802, fragment.arguments);
                            break;

                        case 15:
                            fragment.arguments.putString("newDordeMexOld", contentValue);
                            fragment.navigateToAction(2131230805, fragment.arguments);
                            break;
                        case 17:
                            fragment.arguments.putString("newHorusUsNew", contentValue);
                            fragment.navigateToAction(2131230806, fragment.arguments);
                            break;
                        case 16:
                            fragment.arguments.putString("newHorusUsOld", contentValue);
                            fragment.navigateToAction(2131230806, fragment.arguments);
                            break;
                        case 14:
                            fragment.arguments.putString("newDordeMexCode", contentValue);
                            fragment.navigateToAction(2131230801, fragment.arguments);
                            break;
                        case 23:
                            fragment.arguments.putString("newDordeMexOld", contentValue);
                            fragment.navigateToAction(2131230807, fragment.arguments);
                            break;
                        case 24:
                            fragment.arguments.putString("newDordeMexNew", contentValue);
                            fragment.navigateToAction(2131230807, fragment.arguments);
                            break;
                        case 25:
                            fragment.arguments.putString("newHorusUsOld", contentValue);
                            fragment.navigateToAction(2131230808, fragment.arguments);
                            break;
                        case 26:
                            fragment.arguments.putString("newHorusUsNew", contentValue);
                            fragment.navigateToAction(2131230808, fragment.arguments);
                            break;
                        // Also reached when the arguments carry no "path" key, since getInt then
                        // returns 0.
                        case 0:
                            fragment.arguments.putString("codCont", codCont);
                            fragment.navigateToAction(2131230798, fragment.arguments);
                            break;
                    }
                }
            }
            break;
            default: {
                final boolean isActive = (boolean) confirmed;
                fragment.camera.P.c0.j(isActive);

                // The icon follows the same flag passed to the camera just above, so the button
                // shows the state that was just applied.
                if (isActive) ((ImageButton) fragment.binding.primary).setImageResource(2131165387);
                else ((ImageButton) fragment.binding.primary).setImageResource(2131165386);
            }
        }
    }
}
