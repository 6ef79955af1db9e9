/*
 * Maps the names the automatic sync calls onto SigmanotaApi's own methods. Each default method
 * here passes its arguments unchanged to the method for the same endpoint and returns that
 * method's result as is, so any implementation of SigmanotaApi gets these names with no extra
 * code. The four paged downloads share one parameter shape (token, last sync date, client user id,
 * page, size). The seven uploads take a token and a request body. Nothing is stored between calls,
 * so the methods can be called in any order.
 */
package api2;

import I5.h;

import com.pridevan.sigmanota.backend.body.SincroAnnullamentoSessioneManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroBocchetteBody;
import com.pridevan.sigmanota.backend.body.SincroContenitoriBody;
import com.pridevan.sigmanota.backend.body.SincroElettronicheBody;
import com.pridevan.sigmanota.backend.body.SincroEventiManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroFotoBody;
import com.pridevan.sigmanota.backend.body.SincroPdrBody;
import com.pridevan.sigmanota.backend.response.BocchettePaginatedResponse;
import com.pridevan.sigmanota.backend.response.ContenitoriPaginatedResponse;
import com.pridevan.sigmanota.backend.response.ElettronichePaginatedResponse;
import com.pridevan.sigmanota.backend.response.PdrPaginatedResponse;

import t7.M_2;
import t7.d_2;

/**
 * The production ("Aton") server's service as ProductionClient builds it: the endpoints of
 * SigmanotaApi, plus the names the automatic sync uses for the paged downloads and the sincro*
 * uploads (each is the SigmanotaApi method of the same endpoint).
 */
public interface ProductionApi extends SigmanotaApi {
    /**
     * Page and size are boxed Integers and are forwarded as given, null included; how a null is
     * treated is decided by fetchBocchette.
     */
    default d_2<BocchettePaginatedResponse> getBocchettePaginated(String authorization, String dateLastSync,
                                                                  int idClienteUtente, Integer page, Integer size) {
        return fetchBocchette(authorization, dateLastSync, idClienteUtente, page, size);
    }

    default d_2<ContenitoriPaginatedResponse> getContenitoriPaginated(String authorization, String dateLastSync,
                                                                      int idClienteUtente, Integer page, Integer size) {
        return fetchContenitori(authorization, dateLastSync, idClienteUtente, page, size);
    }

    default d_2<ElettronichePaginatedResponse> getElettronichePaginated(String authorization, String dateLastSync,
                                                                        int idClienteUtente, Integer page, Integer size) {
        return fetchElettroniche(authorization, dateLastSync, idClienteUtente, page, size);
    }

    /**
     * Overriding one of these defaults changes what the sync sends for that endpoint, while code
     * that calls fetchPdr directly is not affected.
     */
    default d_2<PdrPaginatedResponse> getPdrPaginated(String authorization, String dateLastSync,
                                                      int idClienteUtente, Integer page, Integer size) {
        return fetchPdr(authorization, dateLastSync, idClienteUtente, page, size);
    }

    /**
     * Uploads return a different wrapper type from the paged downloads, taken straight from
     * syncPdr with no conversion.
     */
    default h<M_2<String>> postPdr(String authorization, SincroPdrBody body) {
        return syncPdr(authorization, body);
    }

    default h<M_2<String>> postContenitori(String authorization, SincroContenitoriBody body) {
        return syncContenitori(authorization, body);
    }

    default h<M_2<String>> postElettroniche(String authorization, SincroElettronicheBody body) {
        return syncElettroniche(authorization, body);
    }

    default h<M_2<String>> postBocchette(String authorization, SincroBocchetteBody body) {
        return syncBocchette(authorization, body);
    }

    default h<M_2<String>> postEventiManutenzione(String authorization, SincroEventiManutenzioneBody body) {
        return syncEventiManutenzione(authorization, body);
    }

    /**
     * The target name differs from the post name here: photo uploads go to syncFotoDb.
     */
    default h<M_2<String>> postFoto(String authorization, SincroFotoBody body) {
        return syncFotoDb(authorization, body);
    }

    /**
     * The session cancel upload maps to syncAnnullamentoSessioneManutenzione, whose name is longer
     * than this one.
     */
    default h<M_2<String>> postAnnullamentoSessione(String authorization,
                                                    SincroAnnullamentoSessioneManutenzioneBody body) {
        return syncAnnullamentoSessioneManutenzione(authorization, body);
    }
}
