/*
 * Applies LiveData updates from the census view model to the fragment's views, with the
 * constructor's type choosing which update it handles: 0 shows an error string resource, 1 and 2
 * fill the PdR and container labels, 3 loads a PdR results map into the RecyclerView, and any
 * other type treats true as a completed census. Every branch ignores null, so a cleared value
 * leaves the screen unchanged. Branch 3 shares needsAdapterSetup with the view model and
 * CensimentoClickListener: when it is set a new SelectionAdapter is built, otherwise
 * fragment.adapter is refilled, so that adapter must already exist whenever a map arrives with the
 * flag clear.
 */
package presentation.censimento;

import app.Logger2;

import decoration.DividerDecoration;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;

import callbacks.FragmentCallback;
import app.device.SelectionAdapter;

import java.util.List;
import java.util.Map;

public final class CensimentoObserver implements Observer {
    /** Selects which LiveData of the fragment this observer reacts to. */
    public final int type;
    public final CensimentoFragment fragment;

    public CensimentoObserver(final CensimentoFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0:
            {
                Integer errorRes = (Integer) object;
                CensimentoFragment fragment = this.fragment;
                fragment.getClass();
                if (errorRes != null) {
                    fragment.showSnackbarWithDuration(fragment.getString(errorRes), -1);
                }
                break;
            }
            case 1:
            {
                String pdrValue = (String) object;
                if (pdrValue != null) {
                    CensimentoFragment fragment = this.fragment;
                    // The label always ends with a space; the value is appended only if it is
                    // non-empty and not the text "null" in any letter case, so "NULL" yields just
                    // the label and its trailing space.
                    String text = fragment.getString(R.string.cont_validazione_pdr) + " ";
                    if (!pdrValue.isEmpty() && !pdrValue.equalsIgnoreCase("null")) {
                        text = Logger2.join(text, pdrValue);
                    }
                    ((MaterialTextView) fragment.binding.pdrLabel).setText(text);
                }
                break;
            }
            case 2:
            {
                String value = (String) object;
                if (value != null) {
                    CensimentoFragment fragment = this.fragment;
                    // Same rule as the PdR label: an empty or "null" value leaves only the label
                    // and its space.
                    String text = fragment.getString(R.string.contenitore_id) + " ";
                    if (!value.isEmpty() && !value.equalsIgnoreCase("null")) {
                        text = Logger2.join(text, value);
                    }
                    ((MaterialTextView) fragment.binding.containerLabel).setText(text);
                }
                break;
            }
            case 3:
            {
                Map map = (Map) object;
                if (map != null) {
                    CensimentoFragment fragment = this.fragment;
                    // Clears enabled, which the location button sets before asking for nearby
                    // rows.
                    if (fragment.enabled) {
                        fragment.enabled = false;
                    }
                    if (fragment.censimentoViewModel.needsAdapterSetup) {
                        FragmentCallback adapterCallback = new FragmentCallback(1, fragment);
                        SelectionAdapter adapter = new SelectionAdapter();
                        // No row starts selected; the three lists come from the map under idsPdR,
                        // descrizioni and addresses, the keys loadNearbyPdR publishes, and must be
                        // index-aligned so each row shows a matching id, description and address.
                        adapter.selectedIndex = -1;
                        adapter.extraTexts = (List) map.get("idsPdR");
                        adapter.primaryTexts = (List) map.get("descrizioni");
                        adapter.secondaryTexts = (List) map.get("addresses");
                        adapter.callback = adapterCallback;
                        fragment.adapter = adapter;
                        ((RecyclerView) fragment.binding.recyclerView).setAdapter(adapter);
                        DividerDecoration divider = new DividerDecoration(fragment.context, 1);
                        ((RecyclerView) fragment.binding.recyclerView).g(divider);
                        // Resetting the flag sends later maps down the refill path below; the
                        // break skips that path for this map because the new adapter already holds
                        // its lists.
                        fragment.censimentoViewModel.needsAdapterSetup = false;
                        break;
                    }
                    SelectionAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    // Swaps the new lists into the existing adapter before calling d; the map's
                    // note list is not shown.
                    adapter.extraTexts = (List) map.get("idsPdR");
                    adapter.primaryTexts = (List) map.get("descrizioni");
                    adapter.secondaryTexts = (List) map.get("addresses");
                    adapter.d();
                }
                break;
            }
            default:
            {
                Boolean success = (Boolean) object;
                // Only true counts, while false and null do nothing; success shows the
                // censimento_success snackbar and then moves to the post-census screen with the
                // container id.
                if (success != null && success) {
                    CensimentoFragment fragment = this.fragment;
                    fragment.showSnackbar(fragment.getString(R.string.censimento_success));
                    CensimentoViewModel viewModel = fragment.censimentoViewModel;
                    viewModel.getClass();
                    Bundle args = new Bundle();
                    args.putString("idContenitore", viewModel.contenitoreId);
                    fragment.navigateToAction(R.id.action_censimentoFragment_to_postCensimentoFragment,
                            args);
                }
                break;
            }
        }
    }
}
