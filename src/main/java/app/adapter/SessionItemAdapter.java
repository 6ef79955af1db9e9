package app.adapter;

import S0.a0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.BindingViewHolder;
import app.shim.HorusRecord;
import app.ui.intervento.DialogClickListener;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The session cart's rows (HorusRecord items): the event description, the note it was added with
 * and the container code. The row's delete button hands the row to DialogClickListener, which
 * drops the item from the cart through callback (a FragmentCallback on the session screen).
 */
public class SessionItemAdapter extends RecyclerView.Adapter {
    public final int variant;
    public List items = new ArrayList();
    public DbHelper dbHelper;
    public Object callback;

    public SessionItemAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public a0_2 g(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sessione, parent, false);
        return new BindingViewHolder(row);
    }

    @Override
    public void f(a0_2 holder, int position) {
        HorusRecord record = (HorusRecord) items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.sessione_item_descrizione)).setText(record.description);
        ((TextView) row.findViewById(R.id.sessione_item_note)).setText(record.eventText == null ? "" : record.eventText);
        String code = null;
        if (dbHelper != null && record.containerId != null) {
            code = dbHelper.selectCodiceContenitore(record.containerId);
        }
        ((TextView) row.findViewById(R.id.sessione_item_contenitore)).setText(code == null ? "" : code);
        row.findViewById(R.id.sessione_item_elimina).setOnClickListener(new DialogClickListener(this, 2, holder));
    }
}
