/*
 * Routes one import download's response to the view model list it feeds. Each kind except 0 calls
 * ImportDownloads.deliver with the target list, a table label and a converter. The converter
 * parses the body with a SyncViewModel parser and maps each DTO to its table row. Kind 0 hands the
 * whole call to an ApiResponseHandler. Failures are left to the inherited ImportDownloadCallback
 * handling.
 */
package app.sync;

import com.pridevan.sigmanota.backend.dto.ClientiChiaviDTO;
import com.pridevan.sigmanota.backend.dto.ContenitoriDTO;
import com.pridevan.sigmanota.backend.dto.ElettronicheDTO;
import com.pridevan.sigmanota.backend.dto.SottotipiManutenzioneDTO;

import t7.M_2;
import t7.d_2;

/**
 * One download of the data import, chosen by kind (all compressed): 0 the client material
 * decodings, read as ApiResponseHandler reads them; 1 maintenance subtypes; 2 the client keys,
 * which start the other downloads (clientKeysLoaded); 3 containers; any other kind electronics.
 */
public final class ContenitoriDownloadCallback extends ImportDownloadCallback {

    public ContenitoriDownloadCallback(SyncViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public void onResponse(d_2 call, M_2 response) {
        SyncViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                // The 3 here is ApiResponseHandler's own kind, not this class's container kind.
                new ApiResponseHandler(vm, 3).onResponse(call, response);
                return;
            case 1:
                ImportDownloads.deliver(vm, response, vm.sottotipiManutenzioneList, "SottotipoManutenzione",
                        body -> ImportDownloads.convert(SyncViewModel.parseSottotipiManutenzione(vm, (String) body), dto -> ((SottotipiManutenzioneDTO) dto).toSottotipiManutenzione()));
                return;
            case 2:
                ImportDownloads.deliver(vm, response, vm.clientKeys, "ClientiChiavi",
                        body -> ImportDownloads.convert(SyncViewModel.parseClientiChiavi(vm, (String) body), dto -> ((ClientiChiaviDTO) dto).toClientiChiavi()));
                // clientKeysLoaded is set only after deliver has been called with the keys, and
                // only when response.a.k() is true; otherwise it is left unchanged.
                if (response.a.k()) {
                    vm.clientKeysLoaded.k(Boolean.TRUE);
                }
                return;
            case 3:
                ImportDownloads.deliver(vm, response, vm.contenitoriList, "Contenitore",
                        body -> ImportDownloads.convert(SyncViewModel.parseContenitori(vm, (String) body), dto -> ((ContenitoriDTO) dto).toContenitori()));
                return;
            default:
                ImportDownloads.deliver(vm, response, vm.elettronicheList, "Elettronica",
                        body -> ImportDownloads.convert(SyncViewModel.parseElettroniche(vm, (String) body), dto -> ((ElettronicheDTO) dto).toElettroniche()));
                return;
        }
    }
}
