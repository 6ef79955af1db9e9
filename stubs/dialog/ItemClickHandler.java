// Stand-in for androidx.appcompat's AlertController.AlertParams' list item click listener, which R8 merged into app.net.MultiTypeHolder's dialog builder; only the hub reaches it.
package dialog;

import android.view.View;
import android.widget.AdapterView;

/** Hands a list row click to the builder's click listener (the dialog itself is not known here). */
public class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(null, position);
    }
}
