package app.container.viewmodel;

import android.os.Bundle;

import app.device.AssetReference;
import shim.DialogHelper;
import app.shim.OnFirstActionListener;
import app.shim.OnFourthActionListener;
import app.shim.OnSecondActionListener;
import app.shim.OnThirdActionListener;
import app.util.DataUtils;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;

import java.util.List;
import java.util.Map;

/**
 * Responde a los eventos de clic en los botones mostrados en cada bocchetta.
 */
public final class CensimentoActionListener implements OnFirstActionListener, OnSecondActionListener, OnThirdActionListener, OnFourthActionListener {
    public final int kind; // Tipo de acción.
    public final ModificaCensimentoFragment fragment; // Fragmento.

    public CensimentoActionListener(ModificaCensimentoFragment context, int magic) {
        kind = magic;
        fragment = context;
    }

    /**
     * One instance serves all four listener interfaces. kind 0 picks the type, 1 the material, 2
     * the Horus user, and any other value opens the edit view for the bocchetta.
     */
    @Override
    public final void onAction(AssetReference bocchetta) {
        switch (kind) {
            case 0:
                // Guarda el elemento de bocchetta para ser modificado.
                fragment.viewModel.selectBocchetta(bocchetta);
                // Recibe la lista de tipos de bocchette.
                List<String> tipos = (List<String>) fragment.viewModel.bocchettaTypes.get("tipiBocchetta"),
                // Recibe la lista de identificadores de bocchette.
                        idBocchette = (List<String>) fragment.viewModel.bocchettaTypes.get("idBocchette");
                // No dialog opens if either list is empty. Labels and ids are matched by position
                // in SelectionItemClickListener, so both lists must share order and length.
                if (DialogHelper.isListEmpty(tipos) || DialogHelper.isListEmpty(idBocchette)) {
                    return;
                }
                // Update dialog list.
                fragment.warningDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821080), tipos,
                        new SelectionItemClickListener(fragment, tipos, bocchetta, idBocchette, 1),
                        fragment.context
                );
                fragment.warningDialog.show();
                break;
            case 1:
                // Guarda el elemento de bocchetta para ser modificado.
                fragment.viewModel.selectBocchetta(bocchetta);
                // Recibe la lista de identificadores de materiales.
                List<String> materialIds = (List<String>) fragment.viewModel.materials.get("idMateriali"),
                // Recibe la lista de descripción de materiales.
                        rawDescs = (List<String>) fragment.viewModel.materials.get("descMateriali"),
                        materialDescs = rawDescs != null ? DataUtils.toUpperCaseList(rawDescs) : rawDescs;
                if (DialogHelper.isListEmpty(materialDescs) || DialogHelper.isListEmpty(materialIds)) {
                    return;
                }
                // Update dialog list.
                fragment.infoDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821074), materialDescs,
                        new SelectionItemClickListener(fragment, materialDescs, bocchetta, materialIds, 0),
                        fragment.context
                );
                fragment.infoDialog.show();
                break;
            case 2:
                // Guarda el elemento de bocchetta para ser modificado.
                fragment.viewModel.selectBocchetta(bocchetta);
                Map freeHorusUs = fragment.viewModel.freeHorusUs;
                // Recibe la lista de identificadores de Horus.
                List<String> idHorusUs = (List<String>) freeHorusUs.get("idHorusUs"),
                // Recibe la lista de códigos de Horus.
                        codHorusUs = (List<String>) freeHorusUs.get("codHorusUs");
                if (DialogHelper.isListEmpty(codHorusUs) || DialogHelper.isListEmpty(idHorusUs)) {
                    return;
                }
                // Update dialog list.
                fragment.progressDialog = DialogHelper.showSelectionDialog(fragment.getString(2131821072), codHorusUs,
                        new SelectionItemClickListener(fragment, codHorusUs, bocchetta, idHorusUs, 2),
                        fragment.context
                );
                fragment.progressDialog.show();
                break;
            default:
                // Guarda el elemento de bocchetta para ser modificado.
                fragment.viewModel.selectBocchetta(bocchetta);
                ModificaContenitoreViewModel viewModel = fragment.viewModel;
                // Obtiene argumentos del navegador.
                Bundle bundle = viewModel.toBundle();
                // Almacena la posición de la bocchetta a modificar.
                bundle.putInt("position", viewModel.bocchetteIndex);
                // codCont and matricola are the current values of loadingLive and errorLive, which
                // may be null.
                bundle.putString("codCont", (String) viewModel.loadingLive.getValue());
                bundle.putString("matricola", (String) viewModel.errorLive.getValue());
                bundle.putInt("path", 7);
                // Muestra la siguiente vista.
                fragment.navigateToAction(2131230879, bundle);
        }
    }
}
