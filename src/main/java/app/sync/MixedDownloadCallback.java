/*
 * Routes one import download to its view model list by kind: 0 materiali, 1 removal definitions, 2
 * ticket user groups, any other kind object states. Each case gives ImportDownloads.deliver the
 * target LiveData, a name for the 204 message and a reader for the body. Failed calls are handled
 * by the base class.
 */
package app.sync;

import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketUserGroup;
import com.pridevan.sigmanota.backend.dto.DefRimozioniOggettiDTO;
import com.pridevan.sigmanota.backend.dto.MaterialiDTO;
import com.pridevan.sigmanota.backend.dto.OggettiStatiDTO;

import java.util.ArrayList;
import java.util.Arrays;

import t7.M_2;
import t7.d_2;

/**
 * One download of the data import, chosen by kind: 0 materiali, 1 removal definitions, 2 the
 * ticket server's user groups of the selected base station; any other kind object states. All but
 * the user groups come compressed.
 */
public final class MixedDownloadCallback extends ImportDownloadCallback {

    public MixedDownloadCallback(SyncViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public void onResponse(d_2 call, M_2 response) {
        SyncViewModel vm = this.viewModel;
        // Only 0, 1 and 2 have their own case, so a kind such as 3 or 7 falls to object states.
        switch (this.kind) {
            case 0:
                // deliver calls the reader only on a 200 answer. If parsing or converting throws,
                // deliver sets errorMessage and the import's step does not advance.
                ImportDownloads.deliver(vm, response, vm.materialiList, "Materiale",
                        body -> ImportDownloads.convert(SyncViewModel.parseMateriali(vm, (String) body), dto -> ((MaterialiDTO) dto).toMateriali()));
                return;
            case 1:
                ImportDownloads.deliver(vm, response, vm.defRimozioniList, "DefRimozioniOggetti",
                        body -> ImportDownloads.convert(SyncViewModel.parseDefRimozioniOggetti(vm, (String) body), dto -> ((DefRimozioniOggettiDTO) dto).toDefRimozioniOggetti()));
                return;
            case 2:
                // Unlike the other kinds, no DTO conversion follows. The body string and
                // TicketUserGroup[].class go to vm.gson, and the resulting array is copied into a
                // new mutable ArrayList.
                ImportDownloads.deliver(vm, response, vm.userGroupsList, "TicketUserGroup",
                        body -> new ArrayList<>(Arrays.asList((TicketUserGroup[]) vm.gson.d((String) body, TicketUserGroup[].class))));
                return;
            default:
                ImportDownloads.deliver(vm, response, vm.oggettiStatiList, "OggettiStati",
                        body -> ImportDownloads.convert(SyncViewModel.parseOggettiStati(vm, (String) body), dto -> ((OggettiStatiDTO) dto).toOggettiStati()));
                return;
        }
    }
}
