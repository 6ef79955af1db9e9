/*
 * Click listener in which action decides how data and extra are read. Action 0 shows an alert
 * titled "Note Anomalia" containing the note text. Action 1 forwards the click to a wrapped
 * listener and then calls a(1) on the j_2 object. Any other action removes a cart item: it drops
 * the entry at the clicked holder's position from the session view model's live list, republishes
 * the list, and notifies the adapter's observable.
 */
package app.ui.intervento;

import S0.D_2;
import S0.a0_2;

import android.app.AlertDialog;
import android.view.View;

import app.adapter.SessionItemAdapter;
import callbacks.FragmentCallback;
import app.device.BindingViewHolder;

import com.pridevan.sigmanota.presentation.main.fragments.interventoposition.InterventoPositionFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import e3.j_2;

import java.util.List;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final Object data;
    public final Object extra;

    public DialogClickListener(Object binding, int value, Object context) {
        this.action = value;
        this.data = binding;
        this.extra = context;
    }

    @Override
    public final void onClick(View v) {
        InterventoPositionFragment fragment;
        String link;

        switch (action) {
            case 0:
                fragment = (InterventoPositionFragment) data;
                link = (String) extra;
                new AlertDialog.Builder(fragment.context)
                        .setTitle("Note Anomalia")
                        .setMessage(link)
                        .create()
                        .show();
                break;

            case 1:
                j_2 bar = (j_2) data;
                View.OnClickListener listener = (View.OnClickListener) extra;
                bar.getClass();
                // The wrapped listener runs first, and a(1) is called only after it returns.
                listener.onClick(v);
                bar.a(1);
                break;

            default:
                SessionItemAdapter adapter = (SessionItemAdapter) data;
                D_2 observable = adapter.a;
                a0_2 holder = (BindingViewHolder) extra;

                FragmentCallback callback = (FragmentCallback) adapter.callback;
                // When no callback is set, the click neither removes an item nor notifies the
                // observable.
                if (callback != null) {
                    // The same position is used for the list removal and for both notifications.
                    int index = holder.b(); // position
                    SessioneFragment sessioneFragment = (SessioneFragment) callback.fragment;

                    androidx.lifecycle.D_2 liveData = sessioneFragment.viewModel.cartItems;
                    List list = (List) liveData.d();
                    // If the live list has no value, nothing is removed, but the observable is
                    // still notified.
                    if (list != null) {
                        list.remove(index);
                        liveData.k(list);
                    }

                    observable.e(index, 1);
                    // The second call covers every item from index to the end. With adapter.items
                    // holding 4 entries and index 1, it receives (1, 3).
                    observable.c(index, adapter.items.size() - index);
                }

                break;
        }
    }
}
