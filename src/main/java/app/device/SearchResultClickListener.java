/*
 * Handles taps on search result rows and starts the next step for a row position fixed at
 * construction. Modes 0 and 1 expect a SearchResultsAdapter whose host is a FragmentCallback.
 * Other modes expect a HardwareListAdapter whose payload is one. The callback's fragment must be
 * of the type each case casts to. Mode 0 navigates with the row's container id, mode 1 records the
 * selection on the electronics view model and raises one of two events, and other modes query the
 * PdR's containers and navigate with them.
 */
package app.device;

import S0.C_2;

import android.os.Bundle;
import android.view.View;

import callbacks.FragmentCallback;
import app.elettronica.RicercaElettronicaViewModel;
import app.pdr.RicercaPdrViewModel;
import app.shim.BaseNavigationFragment;

import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class SearchResultClickListener implements View.OnClickListener {

    public final int mode;

    public final C_2 adapter;

    /**
     * Index into the adapter's lists, taken at bind time; the lists must still hold that row when
     * the tap arrives.
     */
    public final int position;

    public SearchResultClickListener(C_2 adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.adapter;
                FragmentCallback fragmentCallback = (FragmentCallback) searchResultsAdapter.host;
                String str = (String) searchResultsAdapter.ids.get(this.position);
                BaseNavigationFragment ricercaContenitoreFragment = (RicercaContenitoreFragment) fragmentCallback.fragment;
                Bundle bundle = new Bundle();
                bundle.putString("idContenitore", str);
                // The id reaches the destination under the key "idContenitore".
                ricercaContenitoreFragment.navigateToAction(2131230915, bundle);
                return;
            }
            case 1: {
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.adapter;
                FragmentCallback fragmentCallback = (FragmentCallback) searchResultsAdapter.host;
                String str2 = (String) searchResultsAdapter.ids.get(this.position);
                RicercaElettronicaViewModel ricercaElettronicaViewModel = ((RicercaElettronicaFragment) fragmentCallback.fragment).viewModel;
                // selectedDocument is set before the lookup, so it holds the tapped id on both
                // branches.
                ricercaElettronicaViewModel.selectedDocument = str2;
                // A null parent id for this item passes TRUE to saveEvent; any non-null result
                // passes TRUE to successEvent instead.
                if (ricercaElettronicaViewModel.dbHelper.selectIdPadreOfElettronica(str2) == null) {
                    ricercaElettronicaViewModel.saveEvent.l(Boolean.TRUE);
                } else {
                    ricercaElettronicaViewModel.successEvent.l(Boolean.TRUE);
                }
                return;
            }
            default: {
                HardwareListAdapter hardwareListAdapter = (HardwareListAdapter) this.adapter;
                FragmentCallback fragmentCallback = (FragmentCallback) hardwareListAdapter.payload;
                List list = hardwareListAdapter.entries;
                int i = this.position;
                // entries must hold String ids here, and descriptions must hold the text at the
                // same index.
                String str3 = (String) list.get(i);
                String str4 = (String) hardwareListAdapter.descriptions.get(i);
                RicercaPdrFragment ricercaPdrFragment = (RicercaPdrFragment) fragmentCallback.fragment;
                RicercaPdrViewModel ricercaPdrViewModel = ricercaPdrFragment.viewModel;
                // The view model's loading flag is raised before the database query runs on this
                // thread.
                ricercaPdrViewModel.loading = true;
                Map<String, List<String>> selectContenitoriPdRFromIdPdR = ricercaPdrViewModel.dbHelper.selectContenitoriPdRFromIdPdR(str3);
                Bundle bundle = new Bundle();
                // The query result must be a Serializable map at runtime, or this cast throws; it
                // travels with the description and the id.
                bundle.putSerializable("Map", (Serializable) selectContenitoriPdRFromIdPdR);
                bundle.putString("pdrDesc", str4);
                bundle.putString("idPdR", str3);
                ricercaPdrFragment.navigateToAction(2131230919, bundle);
                return;
            }
        }
    }
}
