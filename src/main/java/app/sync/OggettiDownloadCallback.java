/*
 * Routes one import download to its view model list by kind: 0 objects, 1 collection points, 2
 * object subtypes. Any other kind goes to ApiResponseHandler. The first three go through
 * ImportDownloads.deliver with a body reader that turns each DTO into its table row.
 */
package app.sync;

import com.pridevan.sigmanota.backend.dto.OggettiDTO;
import com.pridevan.sigmanota.backend.dto.PuntiDiRaccoltaDTO;
import com.pridevan.sigmanota.backend.dto.SottotipiOggettiDTO;

import java.util.List;

import t7.M_2;
import t7.d_2;

/**
 * One download of the data import, chosen by kind: 0 the user's objects (compressed), 1 the
 * client's collection points (compressed), 2 object subtypes; any other kind object types, read
 * as ApiResponseHandler kind 0 reads them.
 */
public final class OggettiDownloadCallback extends ImportDownloadCallback {

    public OggettiDownloadCallback(SyncViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public void onResponse(d_2 call, M_2 response) {
        SyncViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                ImportDownloads.deliver(vm, response, vm.oggettiList, "Oggetto",
                        body -> ImportDownloads.convert(SyncViewModel.parseOggetti(vm, (String) body), dto -> ((OggettiDTO) dto).toOggetti()));
                return;
            case 1:
                ImportDownloads.deliver(vm, response, vm.puntiDiRaccoltaList, "PuntoDiRaccolta",
                        body -> ImportDownloads.convert(SyncViewModel.parsePuntiDiRaccolta(vm, (String) body), dto -> ((PuntiDiRaccoltaDTO) dto).toPuntiDiRaccolta()));
                return;
            case 2:
                // Here the body is cast straight to a List instead of being parsed from a string.
                // If the body is null, convert returns an empty list, so the target gets []
                // instead of null.
                ImportDownloads.deliver(vm, response, vm.sottotipiOggettiList, "SottotipoOggetto",
                        body -> ImportDownloads.convert((List) body, dto -> ((SottotipiOggettiDTO) dto).toSottotipiOggetti()));
                return;
            default:
                // A new ApiResponseHandler of kind 0 gets the same call and response. Its
                // handling, not deliver's, decides what reaches the view model.
                new ApiResponseHandler(vm, 0).onResponse(call, response);
                return;
        }
    }
}
