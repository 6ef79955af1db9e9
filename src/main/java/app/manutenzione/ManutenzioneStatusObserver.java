/*
 * Fills a search screen's result list each time the observed value delivers a map; a null value is
 * ignored. The adapter is kept on the fragment, so it is built and given a FragmentCallback
 * carrying this observer's kind only on the first map. Each later map reuses that adapter with the
 * new data. Any kind other than 3 takes the PdR path.
 */
package app.manutenzione;

import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import java.util.List;
import java.util.Map;

import app.device.HardwareListAdapter;
import app.device.SearchResultsAdapter;
import callbacks.FragmentCallback;

/**
 * Shows a search screen's result map in its list. Kind 3: the container search
 * (DbHelper.selectContenitoriLike keys); kind 4: the PdR search (selectPdRInfoLike keys).
 * The first map builds the adapter, later ones swap its lists and refresh it.
 */
public final class ManutenzioneStatusObserver implements E_2 {
    public final int kind;
    public final Object fragment;

    public ManutenzioneStatusObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        Map map = (Map) value;
        if (map == null) {
            return;
        }
        if (kind == 3) {
            RicercaContenitoreFragment screen = (RicercaContenitoreFragment) fragment;
            // Only a missing adapter is replaced, so the adapter and its callback persist across
            // maps.
            boolean created = screen.adapter == null;
            if (created) {
                screen.adapter = new SearchResultsAdapter(1);
                screen.adapter.host = new FragmentCallback(kind, screen);
            }
            SearchResultsAdapter adapter = screen.adapter;
            adapter.setContainerData(map);
            // The adapter is attached only when the binding exists and its view holds a different
            // adapter; otherwise d() is called on the adapter.
            if (screen.binding != null && screen.binding.actionButton.getAdapter() != adapter) {
                screen.binding.actionButton.setAdapter(adapter);
            } else {
                adapter.d();
            }
            return;
        }
        // Every kind except 3 lands here, so the fragment must be a RicercaPdrFragment or this
        // cast throws.
        RicercaPdrFragment screen = (RicercaPdrFragment) fragment;
        if (screen.adapter == null) {
            screen.adapter = new HardwareListAdapter(0);
            screen.adapter.payload = new FragmentCallback(kind, screen);
        }
        HardwareListAdapter adapter = screen.adapter;
        // A key missing from the map leaves the matching list null.
        adapter.entries = (List) map.get("idsPdR");
        adapter.descriptions = (List) map.get("descrizioni");
        adapter.addresses = (List) map.get("addresses");
        adapter.notes = (List) map.get("note");
        RecyclerView list = screen.binding == null ? null : (RecyclerView) screen.binding.list;
        if (list != null && list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        } else {
            adapter.d();
        }
    }
}
