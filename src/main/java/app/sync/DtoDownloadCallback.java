package app.sync;

import com.pridevan.sigmanota.SQLLite.Tabelle.Clienti;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketState;
import com.pridevan.sigmanota.backend.dto.BocchetteDTO;
import com.pridevan.sigmanota.backend.dto.CausaliDTO;
import com.pridevan.sigmanota.backend.dto.ComuniDTO;
import com.pridevan.sigmanota.backend.dto.ZoneDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import t7.M_2;
import t7.d_2;

/**
 * One download of the data import, chosen by kind: 0 comuni, 1 zone, 2 the ticket server's ticket
 * states, 3 bocchette (compressed), 4 causali; any other kind the client list of the client
 * selection screen (compressed): the rows go to clientiCache (saved by the import), the names to
 * bocchetteList and the ids to clientiList, which the selection screen observes.
 */
public final class DtoDownloadCallback extends ImportDownloadCallback {

    public DtoDownloadCallback(SyncViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public void onResponse(d_2 call, M_2 response) {
        SyncViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                ImportDownloads.deliver(vm, response, vm.comuniList, "Comune",
                        body -> ImportDownloads.convert((List) body, dto -> ((ComuniDTO) dto).toComuni()));
                return;
            case 1:
                ImportDownloads.deliver(vm, response, vm.zoneList, "Zona",
                        body -> ImportDownloads.convert((List) body, dto -> ((ZoneDTO) dto).toZone()));
                return;
            case 2:
                ImportDownloads.deliver(vm, response, vm.statusList, "TicketState",
                        body -> new ArrayList<>(Arrays.asList((TicketState[]) vm.gson.d((String) body, TicketState[].class))));
                return;
            case 3:
                ImportDownloads.deliver(vm, response, vm.bocchetteList, "Bocchetta",
                        body -> ImportDownloads.convert(SyncViewModel.parseBocchette(vm, (String) body), dto -> ((BocchetteDTO) dto).toBocchette()));
                return;
            case 4:
                ImportDownloads.deliver(vm, response, vm.causaliList, "Causale",
                        body -> ImportDownloads.convert((List) body, dto -> ((CausaliDTO) dto).toCausaliInterventi()));
                return;
            default:
                // The selection screen waits on loading; it ends with the answer, whatever it is.
                vm.loading.k(Boolean.FALSE);
                if (!response.a.k()) {
                    vm.errorMessage.k(String.valueOf(response.a.Q));
                    return;
                }
                List rows = ImportDownloads.convert(SyncViewModel.parseClienti(vm, (String) response.b), dto -> ((com.pridevan.sigmanota.backend.dto.ClientiDTO) dto).toClienti());
                ArrayList<String> names = new ArrayList<>();
                ArrayList<Integer> ids = new ArrayList<>();
                for (Object row : rows) {
                    names.add(((Clienti) row).getNomeCliente());
                    ids.add(((Clienti) row).getIdCliente());
                }
                vm.clientiCache.k(rows);
                // Names first: the ids' observer builds the dialog from the names.
                vm.bocchetteList.k(names);
                vm.clientiList.k(ids);
                return;
        }
    }

    @Override
    public void onFailure(d_2 call, Throwable t) {
        if (this.kind > 4) {
            this.viewModel.loading.k(Boolean.FALSE);
        }
        super.onFailure(call, t);
    }
}
