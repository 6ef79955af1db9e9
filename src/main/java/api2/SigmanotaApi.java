/*
 * Declares the calls to the sync backend as annotated methods. Each abstract method pairs one
 * endpoint string with its arguments, and the default methods at the end forward to those same
 * methods under the names callers use. Reads come in three shapes. Typed page objects take a
 * last-sync date, a client-user id, a page and a size. The endpoints whose strings end in
 * "totalecompresso" return a single String. The rest return plain typed lists. The sync calls each
 * take one body object and return h of M_2 of String rather than the d_2 used by the reads.
 * Nothing is stored, and every method except login takes an authorization string from the caller.
 */
package api2;

import I5.h;

import com.pridevan.sigmanota.backend.body.LoginBody;
import com.pridevan.sigmanota.backend.body.SincroAnnullamentoSessioneManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroBocchetteBody;
import com.pridevan.sigmanota.backend.body.SincroContenitoriBody;
import com.pridevan.sigmanota.backend.body.SincroElettronicheBody;
import com.pridevan.sigmanota.backend.body.SincroEventiManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroFotoBody;
import com.pridevan.sigmanota.backend.body.SincroPdrBody;
import com.pridevan.sigmanota.backend.dto.AbilitazioneUtenteDTO;
import com.pridevan.sigmanota.backend.dto.CausaliDTO;
import com.pridevan.sigmanota.backend.dto.ComuniDTO;
import com.pridevan.sigmanota.backend.dto.LoginDTO;
import com.pridevan.sigmanota.backend.dto.SottotipiOggettiDTO;
import com.pridevan.sigmanota.backend.dto.ZoneDTO;
import com.pridevan.sigmanota.backend.response.BocchettePaginatedResponse;
import com.pridevan.sigmanota.backend.response.ContenitoriPaginatedResponse;
import com.pridevan.sigmanota.backend.response.ElettronichePaginatedResponse;
import com.pridevan.sigmanota.backend.response.PdrPaginatedResponse;

import java.util.List;

import t7.M_2;
import t7.d_2;

import x7.a_2;
import x7.f_2;
import x7.i;
import x7.k_2;
import x7.o_2;
import x7.t_2;

public interface SigmanotaApi {
    /**
     * Paged read: page and size are boxed Integer while the client-user id is a primitive int, so
     * only page and size can be passed as null; the last-sync date goes as a string in whatever
     * format the caller builds.
     */
    @f_2("bocchette")
    @k_2({"Accept: application/json"})
    d_2<BocchettePaginatedResponse> fetchBocchette(
            @i("Authorization") String authorization,
            @t_2("data_last_syncr") String dateLastSync,
            @t_2("id_cliente_utente") int idClienteUtente,
            @t_2("page") Integer page,
            @t_2("size") Integer size
    );

    /**
     * Takes the same date and client-user id as fetchBocchette but no page or size, and returns a
     * single String instead of a typed page, so any decoding is left to the caller; getClientDtos
     * below reaches this method.
     */
    @f_2("bocchettetotalecompresso")
    @k_2({"Accept: application/json",})
    d_2<String> fetchBocchetteTotalCompressed(
            @i("Authorization") String bearerToken,
            @t_2("data_last_syncr") String lastDatasincr,
            @t_2("id_cliente_utente") int idClienteUtente
    );

    /**
     * The pdr, elettroniche and contenitori paged reads repeat this four-value query shape; only
     * the response class differs.
     */
    @f_2("pdr")
    @k_2({"Accept: application/json"})
    d_2<PdrPaginatedResponse> fetchPdr(
            @i("Authorization") String authorization,
            @t_2("data_last_syncr") String dateLastSync,
            @t_2("id_cliente_utente") int idClienteUtente,
            @t_2("page") Integer page,
            @t_2("size") Integer size
    );

    /**
     * Reached through getClientResponses; the parameter names differ from the paged method but the
     * query keys are the same.
     */
    @f_2("pdrtotalecompresso")
    @k_2({"Accept: application/json",})
    d_2<String> fetchPdrTotalCompressed(
            @i("Authorization") String bearerToken,
            @t_2("data_last_syncr") String lastDatasincr,
            @t_2("id_cliente_utente") int idClienteUtente
    );

    @f_2("elettroniche")
    @k_2({"Accept: application/json"})
    d_2<ElettronichePaginatedResponse> fetchElettroniche(
            @i("Authorization") String authorization,
            @t_2("data_last_syncr") String dateLastSync,
            @t_2("id_cliente_utente") int idClienteUtente,
            @t_2("page") Integer page,
            @t_2("size") Integer size
    );

    /**
     * Reached through getClientResponseUpdates.
     */
    @f_2("elettronichetotalecompresso")
    @k_2({"Accept: application/json",})
    d_2<String> fetchElettronicheTotalCompressed(
            @i("Authorization") String bearerToken,
            @t_2("data_last_syncr") String lastDatasincr,
            @t_2("id_cliente_utente") int idClienteUtente
    );

    /**
     * Only this list read and fetchSottotipiManutenzioneTotalCompressed take a lingua value, and
     * they are the two targets of the getLocalized defaults below.
     */
    @f_2("causali")
    @k_2({"Accept: application/json",})
    d_2<List<CausaliDTO>> fetchCausali(
            @i("Authorization") String bearerToken,
            @t_2("lingua") String lingua
    );

    /**
     * Takes the authorization string alone, so no date or client-user id is sent to narrow the
     * list; fetchZone, fetchSottotipiOggetti and fetchAbilitazioneUtente have the same shape.
     */
    @f_2("comuni")
    @k_2({"Accept: application/json",})
    d_2<List<ComuniDTO>> fetchComuni(
            @i("Authorization") String bearerToken
    );

    @f_2("zone")
    @k_2({"Accept: application/json",})
    d_2<List<ZoneDTO>> fetchZone(
            @i("Authorization") String bearerToken
    );

    @f_2("contenitori")
    @k_2({"Accept: application/json"})
    d_2<ContenitoriPaginatedResponse> fetchContenitori(
            @i("Authorization") String authorization,
            @t_2("data_last_syncr") String dateLastSync,
            @t_2("id_cliente_utente") int idClienteUtente,
            @t_2("page") Integer page,
            @t_2("size") Integer size
    );


    /**
     * Reached through getClientContenitoriUpdates.
     */
    @f_2("contenitoritotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchContenitoriTotalCompressed(
            @i("Authorization") String authorization,
            @t_2("data_last_syncr") String dateLastSync,
            @t_2("id_cliente_utente") int idClienteUtente
    );

    /**
     * The only String read that takes the client-user id without a last-sync date.
     */
    @f_2("clientichiavitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchClientiChiaviTotalCompressed(
            @i("Authorization") String authorization,
            @t_2("id_cliente_utente") int idClienteUtente
    );

    /**
     * Like the other String reads with no date, id or lingua argument, this one sends only the
     * authorization string, so nothing in the call narrows the result.
     */
    @f_2("clientitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchClientiTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("decodificamatclientetotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchDecodificaMatClientTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("sottotipioggetti")
    @k_2({"Accept: application/json"})
    d_2<List<SottotipiOggettiDTO>> fetchSottotipiOggetti(
            @i("Authorization") String authorization
    );

    @f_2("oggettistatitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchOggettiStatiTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("defrimozionioggettitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchDefRimozioneOggettiTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("oggettitipitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchOggettiTipiTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("materialiutentetotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchMaterialiUtenteTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("oggettiutentetotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchOggettiUtenteTotalCompressed(
            @i("Authorization") String authorization
    );

    @f_2("abilitazioneutente")
    @k_2({"Accept: application/json"})
    d_2<List<AbilitazioneUtenteDTO>> fetchAbilitazioneUtente(
            @i("Authorization") String authorization
    );

    /**
     * The lingua value is the only filter on this String read; getLocalizedContenitori reaches it.
     */
    @f_2("sottotipimanutenzionitotalecompresso")
    @k_2({"Accept: application/json"})
    d_2<String> fetchSottotipiManutenzioneTotalCompressed(
            @i("Authorization") String bearerToken,
            @t_2("lingua") String lingua
    );


    /* SYNCR - POST */
    @o_2("sincrocontenitori")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncContenitori(
            @i("Authorization") String authorization,
            @a_2 SincroContenitoriBody body
    );


    /**
     * Every sync method, starting with syncContenitori above, takes the authorization string and
     * one body of its own Sincro type; its h of M_2 of String result differs from the d_2 of the
     * reads, so callers handle reads and syncs through different types.
     */
    @o_2("sincroelettroniche")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncElettroniche(
            @i("Authorization") String authorization,
            @a_2 SincroElettronicheBody body
    );

    @o_2("sincropdr")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncPdr(
            @i("Authorization") String authorization,
            @a_2 SincroPdrBody body
    );

    @o_2("sincrobocchette")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncBocchette(
            @i("Authorization") String authorization,
            @a_2 SincroBocchetteBody body
    );

    @o_2("sincrofotodb")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncFotoDb(
            @i("Authorization") String authorization,
            @a_2 SincroFotoBody body
    );

    @o_2("sincroeventimanutenzione")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncEventiManutenzione(
            @i("Authorization") String authorization,
            @a_2 SincroEventiManutenzioneBody body
    );

    @o_2("sincroannullamentosessionemanutenzione")
    @k_2({"Accept: application/json"})
    h<M_2<String>> syncAnnullamentoSessioneManutenzione(
            @i("Authorization") String authorization,
            @a_2 SincroAnnullamentoSessioneManutenzioneBody body
    );


    /**
     * The only method with no authorization argument; it takes just a LoginBody and returns a
     * typed LoginDTO.
     */
    @o_2("login")
    @k_2({"Accept: application/json"})
    d_2<LoginDTO> login(@a_2 LoginBody login);

    /* Names the callers use (data import, client selection); each is the endpoint method above. */
    default d_2<String> getClientContenitori(String authorization, int idClienteUtente) {
        // Forwards to the client-keys read with the client-user id unchanged.
        return fetchClientiChiaviTotalCompressed(authorization, idClienteUtente);
    }

    default d_2<String> downloadDto(String authorization) {
        // downloadDto reaches the clients read, not any of the DTO list endpoints.
        return fetchClientiTotalCompressed(authorization);
    }

    default d_2<String> getClientResponses(String authorization, String dateLastSync, int idClienteUtente) {
        // getClientResponses reaches the pdr String read; the arguments keep their order:
        // authorization, date, id.
        return fetchPdrTotalCompressed(authorization, dateLastSync, idClienteUtente);
    }

    default d_2<String> getClientResponseUpdates(String authorization, String dateLastSync, int idClienteUtente) {
        // getClientResponseUpdates reaches the elettroniche String read.
        return fetchElettronicheTotalCompressed(authorization, dateLastSync, idClienteUtente);
    }

    default d_2<String> getClientDtos(String authorization, String dateLastSync, int idClienteUtente) {
        // getClientDtos reaches the bocchette String read.
        return fetchBocchetteTotalCompressed(authorization, dateLastSync, idClienteUtente);
    }

    default d_2<String> getClientContenitoriUpdates(String authorization, String dateLastSync, int idClienteUtente) {
        // getClientContenitoriUpdates reaches the contenitori String read.
        return fetchContenitoriTotalCompressed(authorization, dateLastSync, idClienteUtente);
    }

    default d_2<List<CausaliDTO>> getLocalizedResponses(String authorization, String lingua) {
        // getLocalizedResponses reaches causali, passing lingua unchanged.
        return fetchCausali(authorization, lingua);
    }

    default d_2<String> getLocalizedContenitori(String authorization, String lingua) {
        // getLocalizedContenitori reaches the sottotipi manutenzione String read, not a
        // contenitori endpoint.
        return fetchSottotipiManutenzioneTotalCompressed(authorization, lingua);
    }

    default d_2<List<SottotipiOggettiDTO>> getOggettiDefinitions(String authorization) {
        // getOggettiDefinitions reaches the sottotipi oggetti list.
        return fetchSottotipiOggetti(authorization);
    }

    default d_2<String> getOggettiTypes(String authorization) {
        // getOggettiTypes reaches the oggetti tipi String read.
        return fetchOggettiTipiTotalCompressed(authorization);
    }

    default d_2<String> getOggetti(String authorization) {
        // getOggetti reaches the oggetti utente String read.
        return fetchOggettiUtenteTotalCompressed(authorization);
    }

    default d_2<List<AbilitazioneUtenteDTO>> getResponses(String authorization) {
        // getResponses returns the abilitazione utente list.
        return fetchAbilitazioneUtente(authorization);
    }

    default d_2<List<ComuniDTO>> getDtos(String authorization) {
        // getDtos returns the comuni list.
        return fetchComuni(authorization);
    }

    default d_2<List<ZoneDTO>> getDtoDefinitions(String authorization) {
        // getDtoDefinitions returns the zone list.
        return fetchZone(authorization);
    }

    default d_2<String> getMixedData(String authorization) {
        // getMixedData reaches the materiali utente String read.
        return fetchMaterialiUtenteTotalCompressed(authorization);
    }

    default d_2<String> getMixedTypes(String authorization) {
        // getMixedTypes reaches the oggetti stati String read.
        return fetchOggettiStatiTotalCompressed(authorization);
    }

    default d_2<String> getMixedDefinitions(String authorization) {
        // getMixedDefinitions reaches the def rimozione oggetti String read.
        return fetchDefRimozioneOggettiTotalCompressed(authorization);
    }

    default d_2<String> getContenitori(String authorization) {
        // getContenitori reaches the decodifica mat cliente read, not the contenitori endpoints.
        return fetchDecodificaMatClientTotalCompressed(authorization);
    }
}
