// Stand-in for androidx.appcompat's AlertController.CheckedItemAdapter, which R8 merged into app.net.MultiTypeHolder's dialog builder; only the hub reaches it.
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceItemAdapter(Context context, int resource, int textViewResourceId, List<CharSequence> items) {
        super(context, resource, textViewResourceId, items == null ? new java.util.ArrayList<>() : items);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
