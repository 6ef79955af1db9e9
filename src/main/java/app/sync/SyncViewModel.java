/*
 * Holds the state of a data sync: the two API clients, the tokens and preferences read at
 * construction, one holder per downloaded table, message holders, progress counters and the ticket
 * paging state. Downloads come back through ApiResponseHandler, which decodes the Base64 and GZIP
 * payloads with the static parse* methods, puts the results in the holders and moves syncStep on
 * with advanceStep. Ticket downloads are paged: prepareBsDataImport resets the paging fields and
 * calls fetchTickets, and each response asks for the next page until all have arrived. The second
 * group of fields gives the data import other names for the same objects.
 */
package app.sync;

import app.shim.OneShotLiveData;

import K3.n_2;
import K3.o_2;
import K3.p_2;
import K3.s_2;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.api.BsDataClient;
import app.api.ProductionClient;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.backend.dto.BocchetteDTO;
import com.pridevan.sigmanota.backend.dto.ClientiChiaviDTO;
import com.pridevan.sigmanota.backend.dto.ClientiDTO;
import com.pridevan.sigmanota.backend.dto.ContenitoriDTO;
import com.pridevan.sigmanota.backend.dto.DecodificaMatClienteDTO;
import com.pridevan.sigmanota.backend.dto.DefRimozioniOggettiDTO;
import com.pridevan.sigmanota.backend.dto.ElettronicheDTO;
import com.pridevan.sigmanota.backend.dto.MaterialiDTO;
import com.pridevan.sigmanota.backend.dto.OggettiDTO;
import com.pridevan.sigmanota.backend.dto.OggettiStatiDTO;
import com.pridevan.sigmanota.backend.dto.OggettiTipiDTO;
import com.pridevan.sigmanota.backend.dto.PuntiDiRaccoltaDTO;
import com.pridevan.sigmanota.backend.dto.SottotipiManutenzioneDTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

public final class SyncViewModel extends U_2 {
    public final DbHelper dbHelper;
    public final ProductionClient authHelper;
    public final BsDataClient apiClient;
    /**
     * Used by ApiResponseHandler kind 1 to turn each page's data array into Ticket objects.
     */
    public final n_2 gson;
    public final AppPreferences sectionPrefs;
    public final SyncPreferences ticketPrefs;
    /**
     * Read once from the "token" preference; null when the preference is missing, and later
     * changes to it do not reach this instance.
     */
    public final String savedToken;
    /**
     * Comes from credentialsPrefs.getSwmToken() and goes out as the Bearer token of every ticket
     * request.
     */
    public final String accessToken;
    /**
     * Bound to the main looper, so whatever postSyncTask queues runs on the main thread.
     */
    public final Handler mainHandler;

    // Liste LiveData per UI
    public final D_2 elettronicheList = new D_2();
    public final D_2 bocchetteList = new D_2();
    public final D_2 clientiList = new D_2();
    public final D_2 contenitoriList = new D_2();

    // Stati UI
    public final D_2 loading = new D_2(Boolean.FALSE);
    public final D_2 infoMessage = new D_2();
    /**
     * Set by ApiResponseHandler on failed calls, error codes and exceptions, and by decompressGzip
     * on data it cannot unzip.
     */
    public final D_2 errorMessage = new D_2();
    public int selectedPosition = -1;

    // Liste intermedie
    public final D_2 clientiChiaviList = new D_2();
    public final D_2 defRimozioniList = new D_2();
    public final D_2 puntiDiRaccoltaList = new D_2();
    public final D_2 materialiList = new D_2();
    public final D_2 oggettiList = new D_2();
    public final D_2 oggettiStatiList = new D_2();
    public final D_2 sottotipiManutenzioneList = new D_2();
    public final D_2 clientiCache = new D_2();
    public final D_2 abilitazioniList = new D_2();
    public final D_2 oggettiTipiList = new D_2();
    public final D_2 tagSezioniList = new D_2();
    public final D_2 bocchetteCache = new D_2();
    public final D_2 contenitoriCache = new D_2();
    public final D_2 decodificaMatClienteList = new D_2();
    public final D_2 elettronicheCache = new D_2();
    public final D_2 ticketsList = new D_2();
    public final D_2 statusList = new D_2();
    public final D_2 errorCache = new D_2();

    // Orchestrazione sync
    public final D_2 requestCount = new D_2(0);
    /**
     * Starts at 0 so that advanceStep has a value to count up from; apiCallsProgress names this
     * same object.
     */
    public final D_2 syncStep = new D_2(0);

    // Ticketing
    public int ticketPage = 0;
    /**
     * Offset of the next ticket request; 0 marks the first page, the only one on which
     * ticketPageCount is read.
     */
    public int ticketOffset = 0;
    /**
     * Set from meta.count on the first page, rounded up to whole pages of 500.
     */
    public int ticketPageCount = 0;
    /**
     * Collects the tickets of every page of a run; only prepareBsDataImport clears it.
     */
    public final ArrayList<Ticket> tickets = new ArrayList<>();
    public final OneShotLiveData queue = new OneShotLiveData();
    /**
     * Sent as the last argument of every ticket request; prepareBsDataImport sets it to
     * selectedBaseStationId.
     */
    public String cursor = null;
    public final OneShotLiveData pendingQueue = new OneShotLiveData();

    // Tables of the data import that the lists above do not hold; SyncTask saves them.
    public final D_2 zoneList = new D_2();
    public final D_2 comuniList = new D_2();
    public final D_2 causaliList = new D_2();
    public final D_2 sottotipiOggettiList = new D_2();
    /** The ticket server's user groups (statusList holds its ticket states). */
    public final D_2 userGroupsList = new D_2();

    // The names the data import (app.dataimport) reads: the same clients, tokens, preferences and
    // counters as above. Each finished download moves apiCallsProgress (syncStep) on by one, each
    // saved table moves dbOperationsProgress (requestCount) on by one.
    public final ProductionClient sigmanotaClient;
    public final BsDataClient bsDataClient;
    public final String jwtToken;
    public final String bsToken;
    public final AppPreferences appPreferences;
    public final SyncPreferences syncPreferences;
    public final DbHelper localDataSource;
    /**
     * The same object as syncStep, so every download step moves this counter too.
     */
    public final D_2 apiCallsProgress;
    /**
     * The same object as requestCount.
     */
    public final D_2 dbOperationsProgress;
    /**
     * The same object as clientiChiaviList.
     */
    public final D_2 clientKeys;
    /** True once the selected client's keys have arrived: the downloads can then start. */
    public final OneShotLiveData clientKeysLoaded = new OneShotLiveData();
    public final OneShotLiveData fetchDataEvent = new OneShotLiveData();
    /** The client whose data the import downloads (preference selectedIdCliente). */
    public int selectedClientId;
    /**
     * Null when the SelectedBaseStationId preference is missing; prepareBsDataImport passes it on
     * as the ticket cursor.
     */
    public String selectedBaseStationId;

    public SyncViewModel(
            DbString dbString,
            DbHelper dbHelper,
            ProductionClient authHelper,
            BsDataClient apiClient,
            CredentialsPreferences credentialsPrefs,
            AppPreferences sectionPrefs,
            SyncPreferences ticketPrefs
    ) {
        this.dbHelper = dbHelper;
        this.savedToken = credentialsPrefs.preferences.getString("token", null);
        this.accessToken = credentialsPrefs.getSwmToken();
        this.authHelper = authHelper;
        this.apiClient = apiClient;
        this.sectionPrefs = sectionPrefs;
        this.ticketPrefs = ticketPrefs;
        this.gson = new o_2().a();
        this.sigmanotaClient = authHelper;
        this.bsDataClient = apiClient;
        this.jwtToken = savedToken;
        this.bsToken = accessToken;
        this.appPreferences = sectionPrefs;
        this.syncPreferences = ticketPrefs;
        this.localDataSource = dbHelper;
        // Java runs the field initializers before the constructor body, so these aliases get the
        // very objects that the other names already hold.
        this.apiCallsProgress = syncStep;
        this.dbOperationsProgress = requestCount;
        this.clientKeys = clientiChiaviList;
        this.selectedClientId = sectionPrefs.preferences.getInt("selectedIdCliente", -1);
        this.selectedBaseStationId = sectionPrefs.preferences.getString("SelectedBaseStationId", null);

        // Azzera l'istanza del DB e segna la richiesta come conclusa
        dbHelper.cleanInstance();
        dbString.setRequestIsFinish(true);

        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // I metodi parse* decodificano il payload (Base64 + GZIP) e leggono un array JSON elemento per elemento
    public static ArrayList<MaterialiDTO> parseMateriali(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<MaterialiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        // The reader calls d, H, B and close run in this order in every parse* method that reads
        // element by element.
        reader.d();
        while (reader.H()) {
            list.add((MaterialiDTO) parser.c(reader, new R3.a_2<>(MaterialiDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for DefRimozioniOggettiDTO.
     */
    public static ArrayList<DefRimozioniOggettiDTO> parseDefRimozioniOggetti(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<DefRimozioniOggettiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((DefRimozioniOggettiDTO) parser.c(reader, new R3.a_2<>(DefRimozioniOggettiDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for ElettronicheDTO.
     */
    public static ArrayList<ElettronicheDTO> parseElettroniche(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<ElettronicheDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((ElettronicheDTO) parser.c(reader, new R3.a_2<>(ElettronicheDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for ClientiChiaviDTO.
     */
    public static ArrayList<ClientiChiaviDTO> parseClientiChiavi(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<ClientiChiaviDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((ClientiChiaviDTO) parser.c(reader, new R3.a_2<>(ClientiChiaviDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for BocchetteDTO.
     */
    public static ArrayList<BocchetteDTO> parseBocchette(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<BocchetteDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((BocchetteDTO) parser.c(reader, new R3.a_2<>(BocchetteDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for ContenitoriDTO.
     */
    public static ArrayList<ContenitoriDTO> parseContenitori(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<ContenitoriDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((ContenitoriDTO) parser.c(reader, new R3.a_2<>(ContenitoriDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    // Diversamente dagli altri, i clienti vengono letti come array JSON completo
    public static ArrayList<ClientiDTO> parseClienti(SyncViewModel viewModel, String json) {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<ClientiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        p_2 array = (p_2) parser.d(decoded, p_2.class);
        if (array == null) {
            // decompressGzip has already set errorMessage.
            return list;
        }
        // Each element of array.b is cast to s_2, and its b() result is mapped to a ClientiDTO,
        // keeping the array order.
        for (int i = 0; i < array.b.size(); i++) {
            list.add((ClientiDTO) parser.b(((s_2) array.b.get(i)).b(), new R3.a_2<>(ClientiDTO.class)));
        }
        return list;
    }

    /**
     * Same steps as parseMateriali, for PuntiDiRaccoltaDTO.
     */
    public static ArrayList<PuntiDiRaccoltaDTO> parsePuntiDiRaccolta(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<PuntiDiRaccoltaDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((PuntiDiRaccoltaDTO) parser.c(reader, new R3.a_2<>(PuntiDiRaccoltaDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for OggettiDTO.
     */
    public static ArrayList<OggettiDTO> parseOggetti(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<OggettiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((OggettiDTO) parser.c(reader, new R3.a_2<>(OggettiDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for OggettiStatiDTO.
     */
    public static ArrayList<OggettiStatiDTO> parseOggettiStati(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<OggettiStatiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((OggettiStatiDTO) parser.c(reader, new R3.a_2<>(OggettiStatiDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for SottotipiManutenzioneDTO.
     */
    public static ArrayList<SottotipiManutenzioneDTO> parseSottotipiManutenzione(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<SottotipiManutenzioneDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((SottotipiManutenzioneDTO) parser.c(reader, new R3.a_2<>(SottotipiManutenzioneDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for OggettiTipiDTO, which ApiResponseHandler kind 0 uses.
     */
    public static ArrayList<OggettiTipiDTO> parseOggettiTipi(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<OggettiTipiDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((OggettiTipiDTO) parser.c(reader, new R3.a_2<>(OggettiTipiDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    /**
     * Same steps as parseMateriali, for DecodificaMatClienteDTO, which the default kind of
     * ApiResponseHandler uses.
     */
    public static ArrayList<DecodificaMatClienteDTO> parseDecodifiche(SyncViewModel viewModel, String json) throws IOException {
        String decoded = viewModel.decompressGzip(json);
        ArrayList<DecodificaMatClienteDTO> list = new ArrayList<>();
        n_2 parser = new n_2();
        S3.a_2 reader = new S3.a_2(new StringReader(decoded));
        reader.d();
        while (reader.H()) {
            list.add((DecodificaMatClienteDTO) parser.c(reader, new R3.a_2<>(DecodificaMatClienteDTO.class)));
        }
        reader.B();
        reader.close();
        return list;
    }

    // Incrementa il passo di sincronizzazione, se già valorizzato
    public static void advanceStep(SyncViewModel viewModel) {
        // Reads the value and writes it back plus one: a step of 3 becomes 4.
        D_2 step = viewModel.syncStep;
        Integer current = (Integer) step.d();
        if (current != null) {
            step.k(current.intValue() + 1);
        }
    }

    // Decodifica una stringa Base64 compressa con GZIP nel testo UTF-8 originale
    public final String decompressGzip(String encoded) {
        // Flag 0 is Base64.DEFAULT.
        byte[] compressed = Base64.decode(encoded, 0);
        try {
            // try-with-resources closes the stream on both the return path and the exception path.
            try (GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
                // Reads in chunks of up to 1024 bytes until read gives -1, so a 3000-byte text
                // takes at least three reads.
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        // Bytes are turned into text only once all of them are collected, so a
                        // multi-byte UTF-8 character split across two chunks still decodes whole.
                        return new String(output.toByteArray(), StandardCharsets.UTF_8);
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            // Callers get an empty string instead of an exception, and the parse* methods go on
            // with that text.
            errorMessage.k("Error decoding the GZIP string");
            return "";
        }
    }

    public final void fetchTickets() {
        // Asks for one page of 500 tickets from ticketOffset with cursor as the last argument. The
        // response goes to ApiResponseHandler kind 1, which adds the page and calls this method
        // again while pages remain, so the paging fields must be set first, as prepareBsDataImport
        // does.
        apiClient.api.getTickets("Bearer " + accessToken, String.valueOf(ticketOffset), "1,2,3,4,7", "2", String.valueOf(500), cursor).d(new ApiResponseHandler(this, 1));
    }

    public final void postSyncTask() {
        // Each call builds a new SyncTask of kind 1 and queues it on the main thread, which also
        // hands over calls made from a worker thread.
        SyncTask task = new SyncTask(this, 1);
        mainHandler.post(task);
    }

    /**
     * One table of the data import is saved (SyncTask and DbHelper.isCausaliSaved run on a worker
     * thread): the count moves on, on the main thread.
     */
    public final void onTableSaved() {
        postSyncTask();
    }

    /**
     * Before the ticket-server downloads of the data import: the tickets are paged again from the
     * start, for the selected base station (the "application" filter).
     */
    public final void prepareBsDataImport() {
        // All paging state is reset before the request, so the first response sees offset 0 and
        // reads the page count afresh, and tickets from an earlier run do not mix in.
        ticketPage = 0;
        ticketOffset = 0;
        ticketPageCount = 0;
        tickets.clear();
        // ticketsList holds null until the last page of the new run arrives.
        ticketsList.k(null);
        cursor = selectedBaseStationId;
        fetchTickets();
    }
}
