/*
 * One observer class serves the electronics search screen: the kind fixed at construction picks
 * the branch, and every branch works through the fragment's viewModel. The results branch builds
 * the fragment's SearchResultsAdapter on first use and keeps it. The association branch later
 * reads that adapter's ids and codes, so results must have arrived before a row is acted on.
 * selectedDocument, set by the row click, names the electronics that both the association and
 * container branches act on.
 */
package app.elettronica;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;

import java.util.List;
import java.util.Map;

import app.device.SearchResultsAdapter;
import callbacks.FragmentCallback;

/**
 * The electronics search screen's observers. Kind 0: the result map (selectElettronicheLike keys)
 * into the list. Kind 1: the clicked electronics is in no container: with the "Associazione"
 * flag at 1 it opens the association with the electronics' data, else a message. Kind 2: it is
 * inside a container: that container's screen opens. Kind 3: a message id.
 */
public final class ElettronicaObserver implements E_2 {
    public final RicercaElettronicaFragment fragment;
    public final int kind;

    public ElettronicaObserver(RicercaElettronicaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        RicercaElettronicaViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0: {
                Map map = (Map) value;
                // A null map leaves the list and the adapter as they were.
                if (map == null) {
                    return;
                }
                // The adapter is made once and reused for later maps, so its host callback is set
                // only at that first creation.
                boolean created = fragment.adapter == null;
                if (created) {
                    fragment.adapter = new SearchResultsAdapter(2);
                    fragment.adapter.host = new FragmentCallback(12, fragment);
                }
                SearchResultsAdapter adapter = fragment.adapter;
                adapter.setElectronicsData(map);
                // The adapter is set on the view only when a binding exists and the view holds
                // another adapter; in every other case, including a null binding, d() is called on
                // it instead.
                if (fragment.binding != null && fragment.binding.actionButton.getAdapter() != adapter) {
                    fragment.binding.actionButton.setAdapter(adapter);
                } else {
                    adapter.d();
                }
                return;
            }
            case 1: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                if (viewModel.associationType != 1) {
                    fragment.showSnackbar(fragment.getString(2131820795));
                    return;
                }
                String idElettronica = viewModel.selectedDocument;
                // selectedDocument must appear in adapter.ids, since indexOf gives -1 otherwise
                // and codes.get(-1) throws IndexOutOfBoundsException.
                int row = fragment.adapter.ids.indexOf(idElettronica);
                Map<String, String> data = viewModel.dbHelper.selectDataFromElettronica((String) fragment.adapter.codes.get(row));
                Bundle args = new Bundle();
                args.putString("codEle", (String) fragment.adapter.codes.get(row));
                args.putString("idEle", idElettronica);
                // A key missing from the data map puts null into the bundle under that name.
                args.putString("idCommessa", data.get("idCommessa"));
                args.putString("idCliente", data.get("idCliente"));
                args.putString("idClienteUtente", data.get("idClienteUtente"));
                args.putString("idOggetto", data.get("idOggetto"));
                fragment.navigateToAction(R.id.action_ricercaElettronicaFragment_to_associazioneFragment, args);
                return;
            }
            case 2: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                Bundle args = new Bundle();
                args.putString("idContenitore", viewModel.dbHelper.selectIdPadreOfElettronica(viewModel.selectedDocument));
                fragment.navigateToAction(R.id.action_ricercaElettronicaFragment_to_contenitoreFragment, args);
                return;
            }
            default:
                if (value != null) {
                    fragment.showSnackbar(fragment.getString((Integer) value));
                }
        }
    }
}
