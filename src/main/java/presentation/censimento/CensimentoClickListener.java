/*
 * Turns clicks on the census screen's buttons into actions on the fragment and its
 * CensimentoViewModel, with the constructor's type choosing the button. Type 0 refreshes the
 * nearby PdR list from the current location, type 1 stores the pairing between the container and
 * the chosen PdR, type 2 opens the code scanner, and any other type opens the PdR list. Outcomes
 * are not returned here: they reach the user through the view model's events and results, which
 * CensimentoObserver turns into snackbars, list updates and navigation.
 */
package presentation.censimento;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;

import app.shim.OneShotLiveData;

public final class CensimentoClickListener implements View.OnClickListener {
    /** Selects which button of the fragment this listener handles. */
    public final int type;
    public final CensimentoFragment fragment;

    public CensimentoClickListener(final CensimentoFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Hands fragment.observer to the location source's third member and sets enabled,
                // which CensimentoObserver clears when a results map arrives; the search box is
                // emptied before loadNearbyPdR runs, and if permission is missing or no location
                // is known that call publishes nothing, so the list keeps its old rows.
                CensimentoFragment fragment = this.fragment;
                ((D_2) fragment.censimentoViewModel.locationSource.third).i(fragment.observer);
                fragment.enabled = true;
                ((TextInputEditText) fragment.binding.searchInput).clearFocus();
                ((TextInputEditText) fragment.binding.searchInput).setText("");
                fragment.censimentoViewModel.loadNearbyPdR(fragment.context);
                break;
            }
            case 1: {
                CensimentoFragment fragment = this.fragment;
                CensimentoViewModel viewModel = fragment.censimentoViewModel;
                OneShotLiveData errorEvent = viewModel.errorEvent;
                String pdrId = viewModel.selectedPdRId;
                // With no PdR chosen nothing is written, and the accoppiamento_nessun_pdr message
                // is raised instead.
                if (pdrId != null) {
                    DbHelper database = viewModel.database;
                    String contenitoreId = viewModel.contenitoreId;
                    String address = viewModel.selectedAddress;
                    // Pairs the container with the selected PdR and address, passing null for the
                    // last two arguments; only on success are the container's client ids updated
                    // and true sent to toastEvent, which CensimentoObserver's default branch
                    // answers with a snackbar and navigation.
                    if (database.updateContenitoreIdPdR(contenitoreId, pdrId, address, null, null)) {
                        Log.d("CensimentoFragmentViewModel", "Censimento riuscito!");
                        database.updateClientIdsForContenitore("CensimentoFragmentViewModel",
                                contenitoreId);
                        viewModel.toastEvent.l(true);
                    } else {
                        Log.d("CensimentoFragmentViewModel", "Censimento non riuscito!");
                        errorEvent.l(R.string.accoppiamento_error);
                    }
                } else {
                    errorEvent.l(R.string.accoppiamento_nessun_pdr);
                }
                break;
            }
            case 2: {
                CensimentoFragment fragment = this.fragment;
                CensimentoViewModel viewModel = fragment.censimentoViewModel;
                viewModel.getClass();
                Bundle args = new Bundle();
                // The scanner screen gets provenienza 20 plus the container id, and the values
                // taken from codiceContenitore and matricola.
                args.putInt("provenienza", 20);
                args.putString("idContenitore", viewModel.contenitoreId);
                args.putString("codiceContenitore", (String) viewModel.codiceContenitore.d());
                args.putString("matricola", (String) viewModel.matricola.d());
                fragment.navigateToAction(R.id.action_censimentoFragment_to_scanCodeFragment, args);
                break;
            }
            default: {
                CensimentoFragment fragment = this.fragment;
                CensimentoViewModel viewModel = fragment.censimentoViewModel;
                // Setting needsAdapterSetup makes CensimentoObserver build a new adapter for the
                // next results map instead of refilling the old one; the list screen also receives
                // the selected client id.
                viewModel.needsAdapterSetup = true;
                Bundle args = new Bundle();
                args.putString("idContenitore", viewModel.contenitoreId);
                args.putString("codiceContenitore", (String) viewModel.codiceContenitore.d());
                args.putString("matricola", (String) viewModel.matricola.d());
                args.putString("idClienteUtenteSelezionato", viewModel.clienteId);
                fragment.navigateToAction(R.id.action_censimentoFragment_to_listaPdRFragment,
                        args);
                break;
            }
        }
    }
}
