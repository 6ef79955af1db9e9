package app.sync;

import androidx.lifecycle.D_2;

import java.util.ArrayList;
import java.util.List;

import t7.M_2;

/**
 * What the download callbacks of the data import (Dto/Mixed/Contenitori/OggettiDownloadCallback)
 * share, as ApiResponseHandler does it for its own data sets: a 200 answer is read into the view
 * model's list, a failed answer sets errorMessage with its status, a 204 sets infoMessage, and the
 * import's progress moves on by one. A body that cannot be read sets errorMessage and stops.
 */
final class ImportDownloads {

    interface Rows {
        List read(Object body) throws Exception;
    }

    interface Row {
        Object convert(Object dto);
    }

    private ImportDownloads() {
    }

    static void deliver(SyncViewModel vm, M_2 response, D_2 target, String name, Rows rows) {
        int statusCode = response.a.Q;
        try {
            if (response.a.k() && statusCode == 200) {
                target.k(rows.read(response.b));
            } else if (!response.a.k()) {
                vm.errorMessage.k(String.valueOf(statusCode));
            } else if (statusCode == 204) {
                vm.infoMessage.k("Nessun " + name + " scaricato dall'API.");
            }
            SyncViewModel.advanceStep(vm);
        } catch (Exception e) {
            vm.errorMessage.k(new RuntimeException(e).getLocalizedMessage());
        }
    }

    /** Each DTO of the list turned into its table row. */
    static List convert(List dtos, Row row) {
        ArrayList out = new ArrayList();
        if (dtos != null) {
            for (Object dto : dtos) {
                out.add(row.convert(dto));
            }
        }
        return out;
    }

    static void fail(SyncViewModel vm, Throwable t) {
        vm.errorMessage.k(t.getLocalizedMessage());
    }
}
