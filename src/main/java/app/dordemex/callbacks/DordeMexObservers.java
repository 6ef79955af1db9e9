/*
 * One observer class serves six LiveData reactions, chosen by type, each casting the delivered
 * value to the type it expects. Type 0 shows a snackbar for an Integer string id, 1 reacts to a
 * true Boolean by clearing busyLive and feeding selectedCodeLive its current value, 2 writes a
 * String into the layout's label, and 3 loads a result map into the fragment's DetailAdapter. Type
 * 4 reacts to true by showing a snackbar and navigating with the PdR's containers, and any other
 * type navigates to the disassociate confirmation using the row at selectedIndex.
 */
package app.dordemex.callbacks;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili.DordeMexCensibiliFragment;

import app.device.DetailAdapter;

import app.util.DataUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class DordeMexObservers implements E_2 {
    /**
     * 0 to 4 select specific reactions; every other value falls into the confirmation branch.
     */
    public final int type;

    public final DordeMexCensibiliFragment fragment;

    public DordeMexObservers(DordeMexCensibiliFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        switch(type) {
            case 0:
                Integer messageId = (Integer) o;
                DordeMexCensibiliFragment fg = (DordeMexCensibiliFragment) this.fragment;
                if (messageId != null) {
                    // The resource id is resolved to text before the snackbar is shown.
                    fg.showSnackbarWithDuration(fg.getString(messageId), -1);
                }

                break;
            case 1:
                DordeMexCensibiliFragment f0 = (DordeMexCensibiliFragment) this.fragment;
                Boolean success = (Boolean) o;
                if (success != null && success) {
                    boolean shimmerEnabled = false;
                    f0.viewModel.busyLive.k(shimmerEnabled);
                    DordeMexCensibiliViewModel viewModel = f0.viewModel;
                    // The current value of selectedCodeLive is fed back into it, skipped when it
                    // holds null.
                    String selectedCode = (String) viewModel.selectedCodeLive.d();
                    if (selectedCode != null) {
                        viewModel.selectedCodeLive.l(selectedCode);
                    }

                }
                break;
            case 2:
                DordeMexCensibiliFragment f1 = (DordeMexCensibiliFragment) this.fragment;
                String s = (String) o;
                // A null string leaves the label's existing text unchanged.
                if (s != null) {
                    ((android.widget.TextView) f1.binding.layout.findViewById(R.id.label)).setText(s);
                }
                break;
            case 3:
                Map<String, List<String>> result = (Map<String, List<String>>) o;
                if (result != null) {
                    DordeMexCensibiliFragment f3 = (DordeMexCensibiliFragment) this.fragment;
                    DetailAdapter adapter = f3.adapter;
                    int selectedIndex = f3.viewModel.selectedIndex;
                    adapter.getClass();
                    // Any exception while filling the four lists leaves the case through break, so
                    // selectedIndex and update are skipped and lists assigned before the failure
                    // stay on the adapter.
                    try {
                        adapter.phoneValues = result.get("codiciCont");
                        // "matricole" and "descMateriali" are read only here; the view model keeps
                        // no field for them.
                        adapter.emailValues = result.get("matricole");
                        adapter.nameValues = DataUtils.toUpperCaseList(result.get("descMateriali"));
                        adapter.titles = result.get("codElettroniche");
                    } catch (Exception e) {
                        break;
                    }
                    // The index is taken from the view model at delivery time, after the load that
                    // published this map.
                    adapter.selectedIndex = selectedIndex;
                    adapter.update();
                }

                break;
            case 4:
                DordeMexCensibiliFragment f4 = (DordeMexCensibiliFragment) this.fragment;
                Boolean b4 = (Boolean) o;
                if (b4 != null && b4) {
                    f4.showSnackbar(f4.getString(R.string.m_associated_dordemex));
                    DordeMexCensibiliViewModel f4vw = f4.viewModel;
                    f4vw.getClass();
                    Bundle b = new Bundle();
                    b.putString("idPdR", f4vw.idPdr);
                    b.putString("pdrDesc", f4vw.pdrDesc);
                    // The returned map must be Serializable or the cast throws before navigation.
                    b.putSerializable("Map", (Serializable) f4vw.dbHelper.selectContenitoriPdRFromIdPdR(f4vw.idPdr));
                    f4.navigateToAction(R.id.from_dordeMexCensibili_to_pdrContainers, b);
                }
                break;
            default:
                DordeMexCensibiliFragment f5 = (DordeMexCensibiliFragment) this.fragment;
                Boolean confirm = (Boolean) o;
                if (confirm != null && confirm) {
                    DordeMexCensibiliViewModel f5vw = f5.viewModel;
                    f5vw.getClass();
                    Bundle args = new Bundle();
                    args.putString("idPdR", f5vw.idPdr);
                    // selectedIndex must be a valid index into all five lists; each argument below
                    // reads the same row.
                    args.putString("codEle", (String) f5vw.codElettroniche.get(f5vw.selectedIndex));
                    args.putString("idEle", (String) f5vw.idElettroniche.get(f5vw.selectedIndex));
                    args.putString("idCommessa", (String) f5vw.idCommesse.get(f5vw.selectedIndex));
                    args.putString("idOggetto", (String) f5vw.idOggetti.get(f5vw.selectedIndex));
                    args.putString("idCliente", (String) f5vw.idClienti.get(f5vw.selectedIndex));
                    args.putString("idClienteUtente", f5vw.idClienteUtente);
                    f5.navigateToAction(R.id.from_dordeMexCensibili_to_confirmDisassociate, args);
                }
                break;
        }
    }
}
