package app.container.viewmodel;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.ticket.map.DismissClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;
import pdr.PdrGpsDialogListener;
import shim.DialogHelper;

import java.util.List;

/**
 * Gestiona la selección de un elemento en los diálogos de lista del formulario.
 */

public final class CensimentoItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind; // Tipo de diálogo.
    public final ModificaCensimentoFragment fragment; // Fragmento.
    public final List<String> items; // Lista de elementos en el menú.

    public CensimentoItemClickListener(ModificaCensimentoFragment context,
                                       List<String> list, int code) {
        kind = code;
        fragment = context;
        items = list;
    }

    /**
     * kind picks the dialog: 0 confirmation, 1 container type, 2 Horus code, 3 hardware type, and
     * any other value model.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long idx) {
        String item;
        int position;
        switch (kind) {
            case 0:
                item = (String) parent.getItemAtPosition(pos);
                // Brief confirmation message.
                new AlertDialog.Builder(fragment.context)
                        .setMessage(fragment.getString(2131820910))
                        .setPositiveButton(android.R.string.ok, new PdrGpsDialogListener(
                                fragment, items, item, 3))
                        .setNegativeButton(android.R.string.cancel, new DismissClickListener(2))
                        .show();
                // The list dialog closes right away, before the confirmation is answered.
                fragment.listDialog.dismiss();
                break;
            case 1:
                // Toma muestra del texto del ítem.
                item = (String) parent.getItemAtPosition(pos);
                // Actualiza el tipo de contenitore seleccionado.
                fragment.viewModel.onContainerTypeSelected(items.indexOf(item));
                // Actualiza el diálogo de modelos.
                List<String> models = fragment.viewModel.visualizableModels;
                // The models list is read after onContainerTypeSelected, so the new dialog offers
                // the models for the chosen type. modelIndex is then cleared so the old model is
                // not kept.
                fragment.confirmDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821075), models,
                        new CensimentoItemClickListener(fragment, models, 4),
                        fragment.context
                );
                // Resetea la posición de modelos.
                fragment.viewModel.modelIndex = -1;
                ((TextInputEditText) fragment.binding.serialNumberField).setText(fragment.getString(2131820988));
                // Oculta el diálogo de tipos de contenitores.
                fragment.tipiDialog.dismiss();
                break;
            case 2:
                // Toma muestra del texto del ítem.
                item = (String) parent.getItemAtPosition(pos);
                ((TextInputEditText) fragment.binding.codHorusField).setText(item);
                // indexOf gives -1 for text not in items and the first match for duplicates. The
                // index is stored either way.
                fragment.viewModel.usSpinnerPosition = items.indexOf(item);
                fragment.codHorusDialog.dismiss();
                break;
            case 3:
                // Toma muestra del texto del ítem.
                item = (String) parent.getItemAtPosition(pos);
                ModificaContenitoreViewModel viewModel = fragment.viewModel;
                // Actualiza el tipo de hardware seleccionado.
                position = items.indexOf(item);
                // hardwareIndex may be stored as -1, but the name is only published for a found
                // position.
                viewModel.hardwareIndex = position;
                // Obtiene el nombre del tipo de hardware seleccionado.
                if (position != -1)
                    viewModel.hardwareTypeLive.l((String) viewModel.hardwareTypes.get(position));
                fragment.errorDialog.dismiss();
                break;
            default:
                // Toma muestra del texto del ítem.
                item = (String) parent.getItemAtPosition(pos);
                // Actualiza el modelo seleccionado.
                fragment.viewModel.onModelSelected(items.indexOf(item));
                fragment.confirmDialog.dismiss();
        }
    }
}
