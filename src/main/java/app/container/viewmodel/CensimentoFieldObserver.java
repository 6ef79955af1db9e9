/*
 * Reacts to changes in the census-edit fragment's observed values: fills form fields, builds the
 * connector list and its selection dialogs, shows snackbars, navigates on success and restores
 * fields on cancel. The kind fixed at construction selects the branch in onChanged and the cast
 * applied to the incoming value. The observer reads and writes shared fragment state (binding,
 * viewModel, helper, editable, firstLoad and the dialog fields), so the fragment's binding and
 * viewModel must exist before any value arrives. The branch for kind 10 creates fragment.helper
 * and only then registers a kind-9 observer, which dereferences that adapter.
 */
package app.container.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.AssetReference;
import app.shim.ConnectorAdapter;
import shim.DialogHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;

import java.util.List;

/**
 * Observador para los campos del formulario de la vista de modificación de censimento.
 */
public final class CensimentoFieldObserver implements Observer {
    /**
     * Values 0 to 16 have their own branch; any other value falls to default, which fills
     * modelNameField.
     */
    public final int kind; // Tipo de campo observado.
    public final ModificaCensimentoFragment fragment; // Fragmento.

    /**
     * The kind must match the type of the observed value, because each branch casts data and a
     * mismatch throws ClassCastException.
     */
    public CensimentoFieldObserver(ModificaCensimentoFragment context, int kind) {
        this.kind = kind;
        fragment = context;
    }

    @Override
    public final void onChanged(Object data) {
        String tempText;
        List<String> tempList;
        // Most text branches write only when isValidText accepts the value, so rejected values
        // leave the field as it was.
        switch (kind) {
            case 0:
                tempText = (String) data;
                // After the first accepted value, removeObservers drops every observer of
                // descriptionLive bound to the fragment's lifecycle owner, so later changes no
                // longer overwrite what the user types.
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada.
                    ((TextInputEditText) fragment.binding.pdrDescField).setText(tempText);
                    // Deja de observar este valor.
                    fragment.viewModel.descriptionLive.removeObservers(fragment.getLifecycleOwner());
                }
                break;
            case 1:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada.
                    ((TextInputEditText) fragment.binding.tagLabelField).setText(tempText);
                    // Deja de observar este valor.
                    fragment.viewModel.loadingLive.removeObservers(fragment.getLifecycleOwner());
                }
                break;
            case 2:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada.
                    ((TextInputEditText) fragment.binding.tagCharField).setText(tempText);
                    // Deja de observar este valor.
                    fragment.viewModel.tagHexLive.removeObservers(fragment.getLifecycleOwner());
                }
                break;
            case 3:
                tempText = (String) data;
                // setSelection with the text length puts the cursor after the last character, so
                // typing continues at the end of the filled name.
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada y se pone el cursor al final.
                    ((TextInputEditText) fragment.binding.horusNameField).setText(tempText);
                    ((TextInputEditText) fragment.binding.horusNameField).setSelection(tempText.length());
                    // Deja de observar este valor.
                    fragment.viewModel.tagCharLive.removeObservers(fragment.getLifecycleOwner());
                }
                break;
            case 4:
                tempText = (String) data;
                // The models dialog is rebuilt on every accepted value from the current
                // visualizableModels but not shown here; its listener kind 4 falls to the default
                // branch of CensimentoItemClickListener, which calls onModelSelected.
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    ((TextInputEditText) fragment.binding.iccidField).setText(tempText);
                    // Crea el diálogo con la lista de modelos.
                    tempList = fragment.viewModel.visualizableModels;
                    fragment.confirmDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821075), tempList,
                            new CensimentoItemClickListener(fragment, tempList, 4),
                            fragment.context
                    );
                }
                break;
            case 5:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    ((TextInputEditText) fragment.binding.serialNumberField).setText(tempText);
                }
                break;
            case 6:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    ((TextInputEditText) fragment.binding.tagHexField).setText(tempText);
                }
                break;
            case 7:
                tempText = (String) data;
                // The label is written only while updatingFlag is true; otherwise accepted values
                // are ignored.
                if (fragment.viewModel.updatingFlag && ModificaCensimentoFragment.isValidText(tempText)) {
                    ((TextInputEditText) fragment.binding.pdrLabelField).setText(tempText);
                }
                break;
            case 8:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    ((TextInputEditText) fragment.binding.iccidLabelField).setText(tempText);
                    // getInt returns -1 when the key is missing, so only a stored 1 builds the
                    // hardware-type dialog (listener kind 3, which sets hardwareIndex and
                    // hardwareTypeLive); any other value strips the field's compound drawables.
                    if (fragment.viewModel.repository.prefs.getInt("CambioHardwareTypeHorus", -1) == 1) {
                        // Crea el diálogo con la lista de tipos de hardware.
                        tempList = fragment.viewModel.hardwareTypes;
                        fragment.errorDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821070), tempList,
                                new CensimentoItemClickListener(fragment, tempList, 3),
                                fragment.context
                        );
                    } else {
                        ((TextInputEditText) fragment.binding.iccidLabelField).setCompoundDrawables(null, null, null, null);
                    }
                }
                break;
            case 9:
                Boolean visible = (Boolean) data;
                if (visible != null) {
                    // A true editable flag absorbs one emission: it is cleared and the adapter is
                    // left alone. Otherwise hideActions is flipped with XOR, so two emissions
                    // restore the earlier state.
                    if (fragment.editable) {
                        fragment.editable = false;
                    } else {
                        ConnectorAdapter adapter = fragment.helper;
                        adapter.hideActions ^= true;
                        // Actualiza el adaptador de contenido del reciclador.
                        adapter.notifyDataSetChanged();
                    }
                    // The icon and the visibility of actionFab and unitLayout follow the emitted
                    // value, apart from the hideActions toggle; true shows both views, false sets
                    // them to GONE.
                    if (visible) {
                        // Actualiza el ícono del botón de acción.
                        ((FloatingActionButton) fragment.binding.editFab).setImageResource(2131165407);
                        ((FloatingActionButton) fragment.binding.actionFab).setVisibility(View.VISIBLE);
                        ((TextInputLayout) fragment.binding.unitLayout).setVisibility(View.VISIBLE);
                    } else {
                        // Actualiza el ícono del botón de acción.
                        ((FloatingActionButton) fragment.binding.editFab).setImageResource(2131165413);
                        ((FloatingActionButton) fragment.binding.actionFab).setVisibility(View.GONE);
                        ((TextInputLayout) fragment.binding.unitLayout).setVisibility(View.GONE);
                    }
                }
                break;
            case 10:
                List<AssetReference> bocchette = (List<AssetReference>) data;
                if (bocchette != null) {
                    // The adapter is created only on the first non-null list; it receives four
                    // CensimentoActionListener instances (kinds 0 to 3) for the row buttons, and
                    // its last argument is true when dbHelper reports no Horus users.
                    if (fragment.firstLoad) {
                        // Carga el adaptador una sóla vez.
                        fragment.firstLoad = false;
                        ModificaContenitoreViewModel viewModel = fragment.viewModel;
                        // Crea el adaptador con la lista.
                        fragment.helper = new ConnectorAdapter(bocchette,
                                viewModel.bocchettaTypes, viewModel.materials,
                                viewModel.freeHorusUs,
                                new CensimentoActionListener(fragment, 0),
                                new CensimentoActionListener(fragment, 1),
                                new CensimentoActionListener(fragment, 2),
                                new CensimentoActionListener(fragment, 3), !viewModel.dbHelper.thereAreHorusUs()
                        );
                        // Asigna el manejador de diseño del reciclador.
                        fragment.binding.conectoresList.setLayoutManager(new LinearLayoutManager(1));
                        // Conecta el adaptador con el reciclador.
                        fragment.binding.conectoresList.setAdapter(fragment.helper);
                        // With nested scrolling off, the list does not scroll on its own inside a
                        // scrolling parent.
                        fragment.binding.conectoresList.setNestedScrollingEnabled(false);
                        // Observa la visibilidad de los controles de edición.
                        fragment.viewModel.usSpinnerVisibleLive.observe(fragment.getLifecycleOwner(), new CensimentoFieldObserver(fragment, 9));
                    } else {
                        // Later emissions replace the adapter's items with the new list and
                        // refresh all rows.
                        ConnectorAdapter adapter = fragment.helper;
                        adapter.items = bocchette;
                        // Actualiza el adaptador de contenido del reciclador.
                        adapter.notifyDataSetChanged();
                    }
                    if (!bocchette.isEmpty()) {
                        ModificaContenitoreViewModel viewModel = fragment.viewModel;
                        // A Horus code is applied only when a bocchetta index is selected (not -1)
                        // and both free-Horus lists hold items.
                        if (viewModel.bocchetteIndex != -1) {
                            List<String> idHorusUs = (List<String>) viewModel.freeHorusUs.get("idHorusUs"),
                                    codHorusUs = (List<String>) viewModel.freeHorusUs.get("codHorusUs");
                            // Compruebe si hay Horus libres.
                            if (!ModificaContenitoreViewModel.isNullOrEmptyList(idHorusUs)
                                    && !ModificaContenitoreViewModel.isNullOrEmptyList(codHorusUs)) {
                                String horusCode = viewModel.selectedName;
                                if (horusCode != null) {
                                    // The id is taken at the code's index, so idHorusUs and
                                    // codHorusUs are read as parallel lists. Example: codes [A,
                                    // B], ids [10, 20], selectedName B gives index 1 and sets 20
                                    // on the bocchetta at bocchetteIndex in bocchetteLive's
                                    // current list. An unknown code posts an error resource
                                    // instead.
                                    if (codHorusUs.contains(horusCode)) {
                                        ((AssetReference) ((List) viewModel.bocchetteLive.getValue()).get(viewModel.bocchetteIndex))
                                                .setHorusUserId(idHorusUs.get(codHorusUs.indexOf(viewModel.selectedName)));
                                    } else {
                                        // El código de usuario Horus seleccionado no es válido.
                                        viewModel.errorEvents.l(2131820704);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 11:
                Integer error = (Integer) data;
                if (error != null) {
                    // The value is a string resource id that is resolved and shown; null is
                    // ignored.
                    fragment.showSnackbarWithDuration(fragment.getString(error), -1);
                }
                break;
            case 12:
                tempText = (String) data;
                if (tempText != null) {
                    ((TextInputEditText) fragment.binding.codHorusField).setText(tempText);
                }
                break;
            case 13:
                error = (Integer) data;
                if (error != null) {
                    // The message is the first resource text, then the number, then the second
                    // resource text.
                    fragment.showSnackbarWithDuration(fragment.getString(2131820601) + error + fragment.getString(2131821005), -1);
                }
                break;
            case 14:
                Boolean result = (Boolean) data;
                // Only true shows the success snackbar and navigates with the container id; false
                // and null do nothing.
                if (result != null) {
                    if (result) {
                        // Muestra notificación de actualización con éxito.
                        fragment.showSnackbar(fragment.getString(2131820909));
                        Bundle bundle = new Bundle();
                        bundle.putString("idContenitore", fragment.viewModel.containerId);
                        fragment.navigateToAction(2131230880, bundle);
                    }
                }
                break;
            case 15:
                Boolean canceled = (Boolean) data;
                if (canceled != null) {
                    if (canceled) {
                        // Apagar el disparador de cancelación.
                        fragment.viewModel.resultLive.k(Boolean.FALSE);
                        ModificaContenitoreViewModel viewModel = fragment.viewModel;
                        // Devuelve los campos a su estado original.
                        viewModel.descriptionLive.l(viewModel.containerLabel);
                        viewModel.loadingLive.l(viewModel.serialNumber);
                        viewModel.errorLive.l(viewModel.tagLabel);
                        viewModel.tagHexLive.l(viewModel.iccidLabel);
                        viewModel.tagCharLive.k(viewModel.tagHex);
                        viewModel.nameLive.l(viewModel.currentFilter);
                        // Resetea el tipo de contenitore seleccionado.
                        if (viewModel.containerType != -1) {
                            viewModel.onContainerTypeSelected(viewModel.containerType);
                        } else {
                            viewModel.onContainerTypeSelected(viewModel.containerTypes.indexOf(viewModel.pdrLabel));
                        }
                        // Resetea el modelo seleccionado.
                        if (viewModel.modelIndex != -1) {
                            // The model is restored the same way: modelIndex when set, otherwise
                            // the position of modelName in visualizableModels.
                            viewModel.onModelSelected(viewModel.modelIndex);
                        } else {
                            viewModel.onModelSelected(viewModel.visualizableModels.indexOf(viewModel.modelName));
                        }
                        // Container data is reloaded only after the fields, type and model have
                        // been restored.
                        viewModel.loadContainerData();
                    }
                }
                break;
            case 16:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada.
                    ((TextInputEditText) fragment.binding.statusField).setText(tempText);
                    // Deja de observar este valor.
                    fragment.viewModel.nameLive.removeObservers(fragment.getLifecycleOwner());
                }
                break;
            default:
                tempText = (String) data;
                if (ModificaCensimentoFragment.isValidText(tempText)) {
                    // Se llena el campo de entrada.
                    ((TextInputEditText) fragment.binding.modelNameField).setText(tempText);
                    // Deja de observar este valor.
                    fragment.viewModel.errorLive.removeObservers(fragment.getLifecycleOwner());
                }
        }
    }
}
