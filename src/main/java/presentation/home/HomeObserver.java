/*
 * Reacts to home screen value changes, with the branch fixed by caseIndex at construction, so one
 * class serves many observers. Most Boolean branches act only on a non-null true, and then either
 * navigate with the view model's extras or pass FALSE to that flag's k and show a snackbar. Case 6
 * routes a scanned code: it queries DbHelper, fills a fresh extras Bundle and signals one of
 * containerEvent, clientEvent, navigationState, selectionState or messageEvent. Case 5 attaches a
 * case-4 observer to busy, and that observer drives the torch and the capture button icon.
 */
package presentation.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.home.HomeFragment;

import app.shim.AppPreferences;
import app.shim.OneShotLiveData;
import app.util.DataUtils;

import java.util.List;
import java.util.Map;

public final class HomeObserver implements Observer {
    /**
     * Fixed for each instance; every value above 7 falls to the default branch.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment, int index) {
        this.caseIndex = index;
        this.fragment = homeFragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        DbHelper dbHelper;
        switch (caseIndex) {
            case 0:
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    HomeFragment homeFragment = fragment;
                    HomeViewModel homeViewModel = homeFragment.viewModel;
                    // navigationState receives FALSE through k before the snackbar is shown; case
                    // 6 passes TRUE to navigationState for an unknown container code.
                    homeViewModel.navigationState.k(Boolean.FALSE);
                    homeFragment.showSnackbar(homeFragment.getString(2131820660));
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                HomeFragment homeFragment2 = fragment;
                if (bool2 != null && bool2.booleanValue()) {
                    // Passes the view model's current extras as arguments, which case 6 replaces
                    // on each accepted scan.
                    homeFragment2.navigateToAction(2131230828, homeFragment2.viewModel.extras);
                    return;
                }
                return;
            case 2:
                Boolean bool3 = (Boolean) obj;
                HomeFragment homeFragment3 = fragment;
                if (bool3 != null && bool3.booleanValue()) {
                    homeFragment3.navigateToAction(2131230829, homeFragment3.viewModel.extras);
                    return;
                }
                return;
            case 3:
                Integer num2 = (Integer) obj;
                HomeFragment homeFragment4 = fragment;
                if (num2 != null) {
                    // The value is a string resource id, null is ignored, and -1 is passed as the
                    // duration.
                    homeFragment4.showSnackbarWithDuration(homeFragment4.getString(num2.intValue()), -1);
                    return;
                }
                return;
            case 4:
                Boolean bool4 = (Boolean) obj;
                HomeFragment homeFragment5 = fragment;
                // bool4 is unboxed here, so the value must be non-null; it sets the torch and
                // selects one of two fixed icons for the capture button.
                homeFragment5.cameraControl.controller.torch.setEnabled(bool4);
                if (bool4) {
                    ((ImageButton) homeFragment5.binding.captureButton).setImageResource(2131165387);
                    return;
                }
                ((ImageButton) homeFragment5.binding.captureButton).setImageResource(2131165386);
                return;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    HomeFragment homeFragment6 = fragment;
                    // Needs a non-null value and acts only on true, registering a case-4 observer
                    // on busy that is scoped to the fragment's view lifecycle owner.
                    homeFragment6.viewModel.busy.observe(homeFragment6.getViewLifecycleOwner(), new HomeObserver(homeFragment6, 4));
                    return;
                }
                return;
            case 6:
                String str = (String) obj;
                if (str.isEmpty()) {
                    return;
                }
                HomeViewModel homeViewModel2 = fragment.viewModel;
                OneShotLiveData oneShotLiveData = homeViewModel2.containerEvent;
                D_2 selectionState = homeViewModel2.selectionState;
                OneShotLiveData oneShotLiveData2 = homeViewModel2.clientEvent;
                AppPreferences appPreferences = homeViewModel2.preferences;
                DbHelper dbHelper3 = homeViewModel2.dbHelper;

                // Horus ids are 8 characters long and start with 'A' or 'B'; anything else is a container code
                if (str.length() != 8 || (str.charAt(0) != 'A' && str.charAt(0) != 'B')) {
                    // Codes such as "C1234567" or the 3-character "A12" take this path. A
                    // container found after DataUtils.stripIdPrefix is resolved to its id for
                    // extras, while an unknown one passes TRUE to navigationState.
                    String stripIdPrefix = DataUtils.stripIdPrefix(str);
                    dbHelper = dbHelper3;
                    if (dbHelper.contenitoreEsistente(stripIdPrefix)) {
                        stripIdPrefix = dbHelper.selectContenitoreDaMatricolaOCodiceContenitore(stripIdPrefix);
                        // extras is replaced rather than added to, so keys from an earlier scan
                        // never carry over.
                        homeViewModel2.extras = new Bundle();
                        homeViewModel2.extras.putString("idContenitore", stripIdPrefix);
                        oneShotLiveData.k(Boolean.TRUE);
                    } else {
                        homeViewModel2.navigationState.k(Boolean.TRUE);
                    }
                    return;
                }
                dbHelper = dbHelper3;
                // This is the Horus path, for example "B1234567". A client id of "-1" passes TRUE
                // to errorState, but processing continues past that.
                String str2 = dbHelper.selectIdClienteUtenteOfDordeMex(str);
                if (str2 != null && str2.equals("-1")) {
                    homeViewModel2.errorState.k(Boolean.TRUE);
                }

                // A code that is not found goes straight to passing TRUE to selectionState.
                if (dbHelper.dordeMexEsistente(str)) {

                    String str3 = dbHelper.selectIdPadreOfHorus(str);
                    // With no parent, the Associazione preference must be exactly 1 (a missing
                    // value reads as -1) to fill the client extras and signal clientEvent;
                    // otherwise selectionState receives TRUE.
                    if (str3 == null) {

                        if (appPreferences.prefs.getInt("Associazione", -1) == 1) {

                            homeViewModel2.extras = new Bundle();
                            homeViewModel2.extras.putString("codEle", str);
                            Map map = dbHelper.selectDataFromElettronica(str);
                            homeViewModel2.extras.putString("idEle", (String) map.get("idElettronica"));
                            homeViewModel2.extras.putString("idCommessa", (String) map.get("idCommessa"));
                            homeViewModel2.extras.putString("idCliente", (String) map.get("idCliente"));
                            homeViewModel2.extras.putString("idClienteUtente", (String) map.get("idClienteUtente"));
                            homeViewModel2.extras.putString("idOggetto", (String) map.get("idOggetto"));
                            oneShotLiveData2.k(Boolean.TRUE);
                        } else {
                            selectionState.k(Boolean.TRUE);
                        }
                    } else {

                        Map map2 = dbHelper.selectDatiFromContenitore(str3);
                        // Only the first entry of each list is read, so both lists must exist and
                        // be non-empty.
                        String str4 = (String) ((List) map2.get("idIsolaBS")).get(0);

                        String str5 = (String) ((List) map2.get("idStato")).get(0);

                        // When both values are null, neither route applies, so messageEvent
                        // receives a fixed string id and nothing else happens.
                        if (str4 != null || str5 != null) {

                            // The client route is taken only for idStato "5" with no idIsolaBS:
                            // ("5", null) gives true, while ("5", "12") and ("3", null) give false
                            // and take the container route.
                            boolean z = "5".equals(str5) && str4 == null;

                            homeViewModel2.extras = new Bundle();
                            Map map3 = dbHelper.selectDataFromElettronica(str);
                            homeViewModel2.extras.putString("idEle", (String) map3.get("idElettronica"));
                            // idEle is put in both routes; the client route also adds codEle and
                            // the other Elettronica fields.
                            if (z) {

                                homeViewModel2.extras.putString("codEle", str);
                                homeViewModel2.extras.putString("idCommessa", (String) map3.get("idCommessa"));
                                homeViewModel2.extras.putString("idCliente", (String) map3.get("idCliente"));
                                homeViewModel2.extras.putString("idClienteUtente", (String) map3.get("idClienteUtente"));
                                homeViewModel2.extras.putString("idOggetto", (String) map3.get("idOggetto"));

                                SharedPreferences.Editor editor = appPreferences.prefs.edit();
                                editor.putBoolean("checkIdPadre", Boolean.TRUE);
                                // checkIdPadre is saved with apply, which writes to disk
                                // asynchronously, before clientEvent is signalled.
                                editor.apply();

                                oneShotLiveData2.k(Boolean.TRUE);
                            } else {

                                // In the container route, the parent id from selectIdPadreOfHorus
                                // becomes idContenitore.
                                homeViewModel2.extras.putString("idContenitore", str3);
                                oneShotLiveData.k(Boolean.TRUE);
                            }
                        } else {
                            homeViewModel2.messageEvent.k(2131820701);
                            return;
                        }
                    }
                } else {
                    selectionState.k(Boolean.TRUE);
                }
                return;
            case 7:
                Boolean bool5 = (Boolean) obj;
                if (bool5 != null && bool5.booleanValue()) {
                    HomeFragment homeFragment7 = fragment;
                    // Uses the same reset-then-snackbar pattern as case 0, for errorState, which
                    // case 6 sets when the client id is "-1".
                    homeFragment7.viewModel.errorState.k(Boolean.FALSE);
                    homeFragment7.showSnackbar(homeFragment7.getString(2131820794));
                    return;
                }
                return;
            default:
                Boolean bool6 = (Boolean) obj;
                if (bool6 != null && bool6.booleanValue()) {
                    HomeFragment homeFragment8 = fragment;
                    // Any caseIndex above 7 handles selectionState this way; case 6 passes TRUE to
                    // selectionState for unknown or unassociated Horus codes.
                    homeFragment8.viewModel.selectionState.k(Boolean.FALSE);
                    homeFragment8.showSnackbar(homeFragment8.getString(2131820690));
                }
        }
    }
}
