package app.container.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import app.device.AssetReference;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;

import java.util.List;

/**
 * Gestiona la selección en los diálogos de tipo, material y Horus de una bocchetta.
 */

public final class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind; // Tipo de diálogo.
    public final ModificaCensimentoFragment fragment; // Fragmento.
    public final List<String> items; // List content.
    public final AssetReference item; // Elemento seleccionado.
    public final List<String> ids; // List content's identifiers.

    public SelectionItemClickListener(ModificaCensimentoFragment context, List<String> list,
                                      AssetReference asset, List<String> data, int code) {
        kind = code;
        fragment = context;
        items = list;
        item = asset;
        ids = data;
    }

    /**
     * kind 0 sets the material, 1 the object type, and any other value the Horus user. The id used
     * is the one at the clicked text's index in items, so items and ids must keep the same order
     * and length.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        String newItem;
        int position;
        switch (kind) {
            case 0:
                // Toma muestra del texto del ítem.
                newItem = (String) parent.getItemAtPosition(pos);
                // Toma muestra de su posición en la lista.
                position = items.indexOf(newItem);
                // Actualiza el tipo de material seleccionado.
                item.setMaterialId(ids.get(position));
                // Actualiza el adaptador de contenido del reciclador.
                fragment.helper.notifyDataSetChanged();
                // Oculta el diálogo.
                fragment.infoDialog.dismiss();
                break;
            case 1:
                // Toma muestra del texto del ítem.
                newItem = (String) parent.getItemAtPosition(pos);
                // Toma muestra de su posición en la lista.
                position = items.indexOf(newItem);
                // Actualiza el tipo de objeto seleccionado.
                item.setObjectId(ids.get(position));
                // Actualiza el adaptador de contenido del reciclador.
                fragment.helper.notifyDataSetChanged();
                // Oculta el diálogo.
                fragment.warningDialog.dismiss();
                break;
            default:
                // Toma muestra del texto del ítem.
                newItem = (String) parent.getItemAtPosition(pos);
                // Toma muestra de su posición en la lista.
                position = items.indexOf(newItem);
                // Actualiza el código de horus seleccionado.
                item.setHorusUserId(ids.get(position));
                // Actualiza el adaptador de contenido del reciclador.
                fragment.helper.notifyDataSetChanged();
                // Oculta el diálogo.
                fragment.progressDialog.dismiss();
        }
    }
}
