/*
 * Synchronises the local SQLite records with the ProductionClient and BsDataClient APIs: pending
 * local rows are uploaded first, then server changes are downloaded and merged into the local
 * tables. avvioSincronizzazione runs upload either once or on a repeating Timer. upload reads all
 * pending lists from RecordsToUpload at the start of a cycle and builds a chain of stages in a
 * fixed order, one per record kind; their response checks update the local rows on success. When
 * the chain completes and doDownload is set, finishUploadCycle calls download, which starts the
 * paginated fetches of Pdr, Contenitori, Elettroniche and Bocchette, plus tickets when tokenSwm is
 * set. All of these report to one ApiCoordinator, whose success action is
 * setSyncDateAfterDownload. Credentials, the client id and the API clients are read once in the
 * constructor and shared by every request of the instance.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import C6.C_2;
import C6.o_2;
import C6.s_2;
import C6.t_2;
import C6.u_2;
import C6.y_2;

import I5.h;

import K3.n_2;

import R5.r_2;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import app.api.BsDataClient;
import app.api.ProductionClient;
import backup.DatabaseExporter;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;
import app.util.DataUtils;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.SQLLite.Tabelle.Bocchette;
import com.pridevan.sigmanota.SQLLite.Tabelle.Contenitori;
import com.pridevan.sigmanota.SQLLite.Tabelle.Elettroniche;
import com.pridevan.sigmanota.SQLLite.Tabelle.EventiManutenzione;
import com.pridevan.sigmanota.SQLLite.Tabelle.FotoAPP;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.SwmFoto;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Operation;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.backend.body.SincroAnnullamentoSessioneManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroBocchetteBody;
import com.pridevan.sigmanota.backend.body.SincroContenitoriBody;
import com.pridevan.sigmanota.backend.body.SincroElettronicheBody;
import com.pridevan.sigmanota.backend.body.SincroEventiManutenzioneBody;
import com.pridevan.sigmanota.backend.body.SincroFotoBody;
import com.pridevan.sigmanota.backend.body.SincroPdrBody;
import com.pridevan.sigmanota.backend.body.TicketBody;
import com.pridevan.sigmanota.backend.response.BocchettePaginatedResponse;
import com.pridevan.sigmanota.backend.response.ContenitoriPaginatedResponse;
import com.pridevan.sigmanota.backend.response.ElettronichePaginatedResponse;
import com.pridevan.sigmanota.backend.response.PdrPaginatedResponse;

import java.io.File;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.collections.U_2;
import app.collections.V_2;
import app.collections.k6_2;
import app.collections.v0_2;

import t7.M_2;
import t7.g_2;

public class SincronizzazioneAutomatica {
    /**
     * Period of the repeating upload cycle, in seconds; avvioSincronizzazione multiplies it by
     * 1000L, so with doDownload the timer fires every 30000 ms.
     */
    public static final int SECONDI_DI_ATTESA_DEFAULT = 30;

    /**
     * Page index sent on the first request of each paginated download; the callbacks then ask for
     * page + 1 until the received page equals the reported page count.
     */
    private static final int FIRST_PAGE_NUMBER = 1;
    /**
     * Page size sent with every paginated request for Pdr, Contenitori, Elettroniche and
     * Bocchette.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * LIMIT, STATE, ASSIGNED_ME and NUMERO_SKIP are passed as text query values to getTickets.
     * Tickets come from one request with skip "0", with no page loop like the other four
     * downloads.
     */
    private static final String LIMIT = "500";
    private static final String STATE = "1,2,3,4,5,6,7";
    private static final String ASSIGNED_ME = "1";
    private static final String NUMERO_SKIP = "0";
    /**
     * Passed as the include-deleted value of getTickets; downloadTickets then removes locally any
     * received ticket flagged as deleted, together with its attachments.
     */
    private static final boolean INCLUDE_DELETED = true;

    private static final String TAG = "SincronizzazioneAutomatica";
    /**
     * Channel id and visible name used only by handleUploadError; the same id goes to the
     * notification builder and to createNotificationChannel, so the notification is posted on that
     * channel.
     */
    private static final String channelId = "synchronization_notification_channel";
    private static final String channelName = "Synchronization notifications";

    private DbHelper dbHelper;
    private DataUtils utility;
    /**
     * Source of the pending rows for each upload cycle, built over the same DbHelper and DataUtils
     * singletons that the rest of the class uses.
     */
    private RecordsToUpload mRecordsToUpload;
    private ProductionClient atonApiHandler;
    private BsDataClient swmApiHandler;
    private n_2 gson;
    /**
     * Created by avvioSincronizzazione and cancelled by stopSincronizzazione; each call to
     * avvioSincronizzazione replaces it with a new Timer.
     */
    private Timer timer;
    private Context mContext;
    private SyncPreferences appSyncRepository;
    private CredentialsPreferences appCredentialsRepository;
    private AppPreferences appPreferencesRepository;
    /**
     * Captured once by the constructor; a token stored later is not seen by this instance, which
     * keeps sending the values read at construction.
     */
    private String idUtente, atonAuthorization, tokenSwm;
    /**
     * Client id from preferences, -1 when none is stored, sent as the client filter on every
     * paginated download.
     */
    private int selectedIdCliente;

    /**
     * Every dependency comes from singletons or is created here, so later the context is used only
     * for media queries, resources, notifications and deleting the database.
     */
    public SincronizzazioneAutomatica(Context context) {
        mContext = context;

        dbHelper = DbHelper.getInstance(context);
        utility = DataUtils.getInstance();
        mRecordsToUpload = new RecordsToUpload(dbHelper, utility);

        atonApiHandler = ProductionClient.getInstance();
        swmApiHandler = BsDataClient.getInstance();
        gson = new n_2();

        appSyncRepository = SyncPreferences.getInstance(context);
        appCredentialsRepository = CredentialsPreferences.getInstance(context);
        appPreferencesRepository = AppPreferences.getInstance(context);

        idUtente = appCredentialsRepository.getUserId();
        // The stored token gets the "Bearer JWT " prefix once here, and that text is reused
        // unchanged as the Authorization value of every ProductionClient call.
        atonAuthorization = "Bearer JWT " + appCredentialsRepository.sharedPreferences.getString("token", null);
        tokenSwm = appCredentialsRepository.getSwmToken();

        // The int stored under selectedIdCliente, or -1 when the key is missing.
        selectedIdCliente = appPreferencesRepository.sharedPreferences.getInt("selectedIdCliente", -1);
    }

    // region upload wrapper
    private h<Boolean> updateTicket(String tokenSwm, TicketBody ticketBody, Ticket snapshotTicket) {
        // Sends the body to the update endpoint with the ticket id in the path. The response is
        // handed to checkUpdateTicketResponse, which returns TRUE or throws, and the result is
        // wrapped as the h<Boolean> that the upload chain consumes.
        h<M_2<String>> request = swmApiHandler.api
                .updateTicket("JWT " + tokenSwm, String.valueOf(snapshotTicket.getIdTicket()), ticketBody);
        S5.a_2 mapped = new S5.a_2(request, response -> checkUpdateTicketResponse(snapshotTicket, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    /**
     * Same flow as updateTicket, but against the insert endpoint with no id in the path;
     * checkInsertTicketResponse decides the outcome.
     */
    private h<Boolean> insertNewTicket(String tokenSwm, TicketBody ticketBody, Ticket snapshotTicket) {
        h<M_2<String>> request = swmApiHandler.api
                .insertTicket("JWT " + tokenSwm, ticketBody);
        S5.a_2 mapped = new S5.a_2(request, response -> checkInsertTicketResponse(snapshotTicket, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    /**
     * Uploads the image file of one SwmFoto for its ticket. The photo id is both the file name
     * looked up on the device and the key that checkSwmFotoResponse later marks as uploaded.
     */
    private h<Boolean> uploadSwmFotoOnS3(SwmFoto fotoTicket) {
        String photoId = fotoTicket.getIdFoto();
        t_2 imagePart = getImageAsMultipartBody(photoId, "images");

        // With no matching file, no request is made and a new S5.b_2 is returned instead, so the
        // uploaded flag of that SwmFoto row stays as it was.
        if (imagePart == null) {
            Log.d(TAG, "MultipartBody.Part is null");
            return new S5.b_2();
        } else {
            // Photo uploads prefix tokenSwm with "Bearer ", unlike the "JWT " prefix of the ticket
            // insert and update calls.
            h<M_2<String>> request = swmApiHandler.api
                    .uploadTicketPhoto("Bearer " + tokenSwm, String.valueOf(fotoTicket.getIdTicket()), imagePart);
            S5.a_2 mapped = new S5.a_2(request, response -> checkSwmFotoResponse(photoId, (M_2) response), 1);
            return new r_2(1, mapped);
        }
    }

    /**
     * The endpoint is chosen from SincroData: exactly "UPD" updates an existing remote ticket, and
     * any other value inserts a new one. SincroData must not be null, because equals is called on
     * it.
     */
    private h<Boolean> uploadTicket(Ticket snapshotTicket) {
        TicketBody ticketBody = fromTicketToTicketBody(snapshotTicket, idUtente);

        if (snapshotTicket.getSincroData().equals("UPD")) {
            return updateTicket(tokenSwm, ticketBody, snapshotTicket);
        } else {
            return insertNewTicket(tokenSwm, ticketBody, snapshotTicket);
        }
    }

    /**
     * Uploads a FotoAPP that belongs to a ticket, under the "images" form key and for its
     * IdTicket; unlike uploadPhotoOnS3, its check writes nothing locally.
     */
    private h<Boolean> uploadPhotoTicketOnS3(FotoAPP fotoAPP) {
        String photoId = fotoAPP.getID();
        t_2 imageAsMultipartBody = getImageAsMultipartBody(photoId, "images");

        if (imageAsMultipartBody == null) {
            Log.d(TAG, "MultipartBody.Part is null");
            return new S5.b_2();
        } else {
            h<M_2<String>> request = swmApiHandler.api
                    .uploadTicketPhoto("Bearer " + tokenSwm, String.valueOf(fotoAPP.getIdTicket()), imageAsMultipartBody);
            S5.a_2 mapped = new S5.a_2(request, response -> checkPhotoTicketResponse(photoId, (M_2) response), 1);
            return new r_2(1, mapped);
        }
    }

    /**
     * Returns TRUE when response.a.k() holds. Otherwise it throws an Exception whose message
     * carries response.a.Q and the photo id; no row is changed in either case.
     */
    private static Boolean checkPhotoTicketResponse(String snapshotPhotoPath, M_2 response) throws Exception {
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " PhotoTicket " + snapshotPhotoPath);
        }
        return Boolean.TRUE;
    }

    /**
     * getCleanedBocchetteEntry fills the null fields of the same object and returns it. The body
     * therefore gets the placeholder values, and checkBocchetteResponse later reads the id from
     * that same, already cleaned, instance.
     */
    private h<Boolean> uploadBocchette(Bocchette bocchetta) {
        Bocchette cleanedBocchetta = getCleanedBocchetteEntry(bocchetta);

        // The user id comes from the constructor's idUtente, not from the row; Integer.valueOf
        // throws NumberFormatException for a null or non-numeric string before any request is
        // sent.
        SincroBocchetteBody sincroBocchetteBody = new SincroBocchetteBody(
                cleanedBocchetta.getSincroData(), cleanedBocchetta.getIdBocchetta(),
                cleanedBocchetta.getCodBocchetta(), cleanedBocchetta.getIdMateriale(),
                cleanedBocchetta.getIdTipoOggetto(), cleanedBocchetta.getIdOggetto(),
                cleanedBocchetta.getIdPadre(), cleanedBocchetta.getIdTipoPadre(),
                cleanedBocchetta.getIdOggettoPadre(), cleanedBocchetta.getIdStato(),
                Integer.valueOf(idUtente), cleanedBocchetta.getIdCliente(),
                cleanedBocchetta.getIdClienteUtente(), cleanedBocchetta.getIdCommessa(),
                cleanedBocchetta.getNote(), cleanedBocchetta.getIdBocchettaInContenitore(),
                cleanedBocchetta.getIdBocchetta(), cleanedBocchetta.getIMEIPhone());

        h<M_2<String>> request = atonApiHandler.api
                .postBocchette(atonAuthorization, sincroBocchetteBody);
        // On success checkBocchetteResponse clears SincroData for this idBocchetta; on an
        // unsuccessful response it throws instead and the row stays pending.
        S5.a_2 mapped = new S5.a_2(request, response -> checkBocchetteResponse(bocchetta, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    private h<Boolean> uploadContenitori(Contenitori contenitore) {
        // Contenitori follow the same clean-then-post flow, again with idUtente in place of the
        // row's own user id.
        Contenitori cleanedContenitore = getCleanedContenitoreEntry(contenitore);

        SincroContenitoriBody sincroContenitoriBody = new SincroContenitoriBody(
                cleanedContenitore.getSincroData(), cleanedContenitore.getIdContenitore(),
                cleanedContenitore.getMatricola(), cleanedContenitore.getIdTipoOggetto(),
                cleanedContenitore.getIdOggetto(), cleanedContenitore.getIdModello(),
                cleanedContenitore.getIdCommessa(), cleanedContenitore.getIdCliente(),
                cleanedContenitore.getIdClienteUtente(), cleanedContenitore.getIdPdR(),
                cleanedContenitore.getIdComune(), cleanedContenitore.getIdZona(),
                Integer.valueOf(idUtente), cleanedContenitore.getIdStato(),
                cleanedContenitore.getDescrizione(), cleanedContenitore.getNote(),
                cleanedContenitore.getCodiceContenitore(), cleanedContenitore.getNazione(),
                cleanedContenitore.getIMEIPhone(), cleanedContenitore.getSostituitoDa(),
                cleanedContenitore.getSostituisce(), cleanedContenitore.getTagContenitoreHEX(),
                cleanedContenitore.getTagContenitoreChar());

        h<M_2<String>> request = atonApiHandler.api
                .postContenitori(atonAuthorization, sincroContenitoriBody);
        // checkContenitoriResponse clears SincroData by idContenitore only after a successful
        // response.
        S5.a_2 mapped = new S5.a_2(request, response -> checkContenitoriResponse(contenitore, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    private h<Boolean> uploadElettroniche(Elettroniche elettronica) {
        // Both Elettroniche lists of upload go through this method: the rows of
        // selectDordeMexToUpload and, in a later stage, those of selectHorusUsToUpload.
        Elettroniche cleanedElettronica = getCleanedElettronicheEntry(elettronica);

        SincroElettronicheBody sincroElettronicheBody = new SincroElettronicheBody(
                cleanedElettronica.getCodElettronica(), cleanedElettronica.getIdOggetto(),
                cleanedElettronica.getIdPadre(), cleanedElettronica.getIdTipoPadre(),
                cleanedElettronica.getIdOggettoPadre(), cleanedElettronica.getIdStato(),
                cleanedElettronica.getNoteElettronica(), Integer.valueOf(idUtente),
                cleanedElettronica.getSimICCID(), cleanedElettronica.getSimNumTel(),
                cleanedElettronica.getSimOperatore(), cleanedElettronica.getIdCliente(),
                cleanedElettronica.getIdLotto(), cleanedElettronica.getIdCommessa(),
                cleanedElettronica.getVerFirmware(), cleanedElettronica.getNoteFirmware(),
                cleanedElettronica.getIdClienteUtente(), cleanedElettronica.getIdtotemBS(),
                cleanedElettronica.getIdElettronicaInContenitore(), cleanedElettronica.getIdRimozione(),
                cleanedElettronica.getSostituitoDa(), cleanedElettronica.getSostituisce());

        h<M_2<String>> request = atonApiHandler.api
                .postElettroniche(atonAuthorization, sincroElettronicheBody);
        // The check clears SincroData by the numeric idElettronica of the original object, which
        // is the same cleaned instance.
        S5.a_2 mapped = new S5.a_2(request, response -> checkElettronicaResponse(elettronica, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    private h<Boolean> uploadEventiManutenzione(EventiManutenzione manutenzione) {
        // Only the event's ID matters after the post, because checkEventiManutenzioneResponse
        // clears SincroData by that ID.
        EventiManutenzione cleanedManutenzione = getCleanedEventiManutenzioneEntry(manutenzione);

        SincroEventiManutenzioneBody sincroEventiManutenzioneBody = new SincroEventiManutenzioneBody(
                cleanedManutenzione.getID(), cleanedManutenzione.getIdTipo(),
                cleanedManutenzione.getIdSottoTipo(), cleanedManutenzione.getInsDate(),
                cleanedManutenzione.getNote(), cleanedManutenzione.getGPSLat(),
                cleanedManutenzione.getGPSLon(), Integer.valueOf(idUtente),
                cleanedManutenzione.getIdPdr(), cleanedManutenzione.getIdContenitore(),
                cleanedManutenzione.getIdElettronica(), cleanedManutenzione.getAppDate(),
                cleanedManutenzione.getSessione(), cleanedManutenzione.getTempoManutenzione(),
                cleanedManutenzione.getIdCausale(), cleanedManutenzione.getNoteCausale(),
                cleanedManutenzione.getSincroData());

        h<M_2<String>> request = atonApiHandler.api
                .postEventiManutenzione(atonAuthorization, sincroEventiManutenzioneBody);
        S5.a_2 mapped = new S5.a_2(request, response -> checkEventiManutenzioneResponse(manutenzione, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    /**
     * First half of a FotoAPP sync: the file goes up under the form key "file", with no
     * Authorization argument. The returned link and the send time are then written both to the row
     * and to this FotoAPP object.
     */
    private h<Boolean> uploadPhotoOnS3(FotoAPP fotoAPP) {
        String photoId = fotoAPP.getID();

        t_2 imagePart = getImageAsMultipartBody(photoId, "file");

        if (imagePart == null) {
            Log.d(TAG, "MultipartBody.Part is null");
            return new S5.b_2();
        } else {
            h<M_2<String>> request = swmApiHandler.api
                    .uploadPhoto(imagePart);
            S5.a_2 mapped = new S5.a_2(request, response -> checkPhotoOnS3Response(fotoAPP, photoId, (M_2) response), 1);
            return new r_2(1, mapped);
        }
    }

    /**
     * Second half of a FotoAPP sync. It runs in a later stage on the same FotoAPP objects, so the
     * body can carry the ServerURL and SendDateServer that checkPhotoOnS3Response set in memory;
     * values still missing become "" through getCleanedFotoAPPEntry.
     */
    private h<Boolean> uploadFotoAPP(FotoAPP fotoAPP) {
        FotoAPP cleanedFotoApp = getCleanedFotoAPPEntry(fotoAPP);

        SincroFotoBody sincroFotoBody = new SincroFotoBody(
                cleanedFotoApp.getID(), cleanedFotoApp.getLocalPath(), cleanedFotoApp.getIMEIPhone(),
                cleanedFotoApp.getDataCreazioneLocale(), cleanedFotoApp.getServerURL(),
                cleanedFotoApp.getSendDateServer(), cleanedFotoApp.getIdOggetto(),
                cleanedFotoApp.getIdOggettoPhone(), cleanedFotoApp.getIdTipoOggetto(),
                Integer.valueOf(idUtente), cleanedFotoApp.getIdEventoManutenzione());

        h<M_2<String>> request = atonApiHandler.api
                .postFoto(atonAuthorization, sincroFotoBody);
        S5.a_2 mapped = new S5.a_2(request, response -> checkFotoAppResponse(fotoAPP, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    /**
     * Posts a Pdr with the constructor's idUtente as user id; on success checkPdrResponse clears
     * SincroData for its idPdR.
     */
    private h<Boolean> uploadPdr(PuntiDiRaccolta pdr) {
        PuntiDiRaccolta cleanedPdr = getCleanedPdrEntry(pdr);

        SincroPdrBody sincroPdrBody = new SincroPdrBody(
                cleanedPdr.getIdPdR(), k6_2.a(), cleanedPdr.getDescrizione(),
                cleanedPdr.getSincroData(), cleanedPdr.getIdIsolaBS(), cleanedPdr.getIdClienteUtente(),
                cleanedPdr.getIdComune(), cleanedPdr.getIdZona(), Integer.valueOf(idUtente),
                cleanedPdr.getIndirizzo(), cleanedPdr.getCivico(), cleanedPdr.getCittà(),
                cleanedPdr.getCAP(), cleanedPdr.getNote(), cleanedPdr.getGPSLat(),
                cleanedPdr.getGPSLon(), cleanedPdr.getNazione(), cleanedPdr.getNazioneComune());

        h<M_2<String>> request = atonApiHandler.api
                .postPdr(atonAuthorization, sincroPdrBody);
        S5.a_2 mapped = new S5.a_2(request, response -> checkPdrResponse(pdr, (M_2) response), 1);
        return new r_2(1, mapped);
    }

    /**
     * Sends one session id to be cancelled; on success checkSessioneAnnullataResponse asks
     * DbHelper to mark that session as sent.
     */
    private h<Boolean> uploadSessioneDaAnnullare(String snapshotSessioneDaAnnullare) {
        SincroAnnullamentoSessioneManutenzioneBody body = new SincroAnnullamentoSessioneManutenzioneBody(snapshotSessioneDaAnnullare);

        h<M_2<String>> request = atonApiHandler.api
                .postAnnullamentoSessione(atonAuthorization, body);
        S5.a_2 mapped = new S5.a_2(request, response -> checkSessioneAnnullataResponse(snapshotSessioneDaAnnullare, (M_2) response), 1);
        return new r_2(1, mapped);
    }
    // endregion

    // region cleaned entry helpers
    private TicketBody fromTicketToTicketBody(Ticket ticket, String idUtente) {
        // gruppoTecnico adds up the manpower minutes of all operations and feeds the tecnici value
        // chosen below.
        int gruppoTecnico = 0;
        String tecnici = null;
        String horusEliminati = null;
        // The base station id is looked up by the bin's horus code, with the application id as
        // fallback. It must parse as an integer, since Integer.valueOf is applied to it when the
        // body is built.
        String baseStationId = dbHelper.selectBaseStationId(ticket.getBin().getHorusCode());

        if (baseStationId == null) {
            baseStationId = ticket.getApplication().getId().toString();
        }

        // Each operation becomes an "idTipo@idSottoTipo" entry: an operation with idTipo 3 and
        // idSottoTipo 12 gives "3@12". Null Manpowerminutes values are left out of the sum.
        ArrayList<String> idTipoSottotipo = new ArrayList<String>();
        ArrayList<Operation> operations = ticket.getOperationArrayList();
        if (operations != null) {
            for (int i = 0; i < operations.size(); i++) {
                String min = String.valueOf(operations.get(i).getIdTipo());
                String max = String.valueOf(operations.get(i).getIdSottoTipo());
                Integer gruppoTic = operations.get(i).getManpowerminutes();
                if (gruppoTic != null) {
                    gruppoTecnico = gruppoTecnico + gruppoTic;
                }
                idTipoSottotipo.add(min + "@" + max);
            }
        }

        // When EventiDiManutenzioneEseguiti is set, it replaces the list built from the
        // operations. Its first pipe-separated field is a count n, and the next n fields are
        // copied, so "2|a|b|c" yields [a, b]. A non-numeric count throws NumberFormatException,
        // and a count larger than the fields present throws ArrayIndexOutOfBoundsException.
        String stringaHorusDaEliminare = ticket.getEventiDiManutenzioneEseguiti();
        if (stringaHorusDaEliminare != null) {
            String[] horus = stringaHorusDaEliminare.split("\\|");
            int step = Integer.parseInt(horus[0]);
            idTipoSottotipo = new ArrayList<>();
            for (int i = 0; i < step; i++) {
                idTipoSottotipo.add(horus[i + 1]);
            }
        }
        // horusEliminati stays null unless a HorusOperationType is present, in which case it holds
        // that value's toString text.
        if (ticket.getHorusOperationType() != null) {
            horusEliminati = ticket.getHorusOperationType().toString();
        }

        // The bin in the body carries only the bin code; the horus code of the bin is used only
        // for the base station lookup above.
        TicketBody.Bin bin = new TicketBody.Bin(ticket.getBin().getCode());

        String horusBaseStation = ticket.getHorusCodeRepaired();
        String horusIns = ticket.getHorusCodeInstalled();
        // The ticket is sent with idUtente as assignee for every state except 7, where the
        // assignee is null.
        String idUtenteTicket = ticket.getState().getId() != 7 ? idUtente : null;

        // Example: with both horus codes set, tecnici is "30" whatever the operations hold. With
        // one code missing and operations of 15 and 20 minutes, it is "35". With 0 minutes in
        // total it falls back to ManpowerHours, and it stays null if that is null too.
        if ((horusBaseStation != null) && (horusIns != null)) {
            // setto gruppo tecnico a 30min in caso di base station
            tecnici = "30";
        } else {
            // setto gruppo tecnico al totale dei minuti manodopera di tutte le operazioni
            if (gruppoTecnico != 0) {
                tecnici = String.valueOf(gruppoTecnico);
            } else {
                if (ticket.getManpowerHours() != null) {
                    tecnici = String.valueOf(ticket.getManpowerHours());
                }
            }
        }
        // The source is the fixed text "AppNota", and getStartedAt fills two positions of the
        // constructor. getType, getState, getUsersCount and getUserGroupTicket must be non-null,
        // because methods are called on them.
        return new TicketBody("AppNota", ticket.getDate(), ticket.getType().getId(),
                ticket.getOperationNotes(), bin, ticket.getState().getId(), ticket.getStartedAt(),
                ticket.getEndedAt(), ticket.getUsersCount().toString(), horusEliminati,
                horusBaseStation, horusIns, idUtenteTicket, idTipoSottotipo, ticket.getUserGroupTicket().getId(), Integer.valueOf(baseStationId), ticket.getStartedAt(), tecnici, ticket.getAtonTypeId());

    }

    private EventiManutenzione getCleanedEventiManutenzioneEntry(EventiManutenzione manutenzione) {
        // Each null field, and each string field holding the text "null", gets a placeholder: ""
        // for text and -1 for numbers. The object is changed in place and returned, so every
        // reference to it sees the new values.
        if (stringIsNull(manutenzione.getID()))
            manutenzione.setID("");
        if (manutenzione.getIdTipo() == null)
            manutenzione.setIdTipo((-1));
        if (manutenzione.getIdSottoTipo() == null)
            manutenzione.setIdSottoTipo((-1));
        if (stringIsNull(manutenzione.getInsDate()))
            manutenzione.setInsDate("");
        if (stringIsNull(manutenzione.getNote()))
            manutenzione.setNote("");
        if (manutenzione.getGPSLat() == null)
            manutenzione.setGPSLat((-1d));
        if (manutenzione.getGPSLon() == null)
            manutenzione.setGPSLon(-1d);
        if (manutenzione.getIdUtente() == null)
            manutenzione.setIdUtente(-1);
        if (stringIsNull(manutenzione.getIdPdr()))
            manutenzione.setIdPdr("");
        // IdContenitore is checked only for a real null, so the text "null" is sent as it is,
        // unlike the fields tested with stringIsNull.
        if (manutenzione.getIdContenitore() == null)
            manutenzione.setIdContenitore("");
        if (stringIsNull(manutenzione.getAppDate()))
            manutenzione.setAppDate("");
        if (stringIsNull(manutenzione.getSessione()))
            manutenzione.setSessione("");
        if (manutenzione.getTempoManutenzione() == null)
            manutenzione.setTempoManutenzione((-1));
        return manutenzione;
    }

    /**
     * Same placeholder rules for Bocchette. idBocchetta, idMateriale, idTipoOggetto, idOggetto,
     * idStato, idCliente, idClienteUtente and idCommessa are not touched and go to the body as
     * stored.
     */
    private Bocchette getCleanedBocchetteEntry(Bocchette bocchetta) {
        if (stringIsNull(bocchetta.getCodBocchetta()))
            bocchetta.setCodBocchetta("");
        if (bocchetta.getIdPadre() == null)
            bocchetta.setIdPadre((-1));
        if (bocchetta.getIdTipoPadre() == null)
            bocchetta.setIdTipoPadre((-1));
        if (bocchetta.getIdOggettoPadre() == null)
            bocchetta.setIdOggettoPadre((-1));
        if (stringIsNull(bocchetta.getNote()))
            bocchetta.setNote("");
        if (bocchetta.getIdBocchettaInContenitore() == null)
            bocchetta.setIdBocchettaInContenitore((-1));
        if (stringIsNull(bocchetta.getIMEIPhone()))
            bocchetta.setIMEIPhone("");
        if (stringIsNull(bocchetta.getSincroData()))
            bocchetta.setSincroData("");
        return bocchetta;
    }

    /**
     * Placeholders for Contenitori. SostituitoDa and Sostituisce are checked only for a real null,
     * and the text placeholders leave matricola and codes as "" rather than absent.
     */
    private Contenitori getCleanedContenitoreEntry(Contenitori contenitore) {
        if (stringIsNull(contenitore.getMatricola()))
            contenitore.setMatricola("");
        if (contenitore.getIdModello() == null)
            contenitore.setIdModello(-1);
        if (stringIsNull(contenitore.getIdPdR()))
            contenitore.setIdPdR("");
        if (stringIsNull(contenitore.getIdComune()))
            contenitore.setIdComune("");
        if (contenitore.getIdZona() == null)
            contenitore.setIdZona((-1));
        if (stringIsNull(contenitore.getDescrizione()))
            contenitore.setDescrizione("");
        if (stringIsNull(contenitore.getNote()))
            contenitore.setNote("");
        if (stringIsNull(contenitore.getCodiceContenitore()))
            contenitore.setCodiceContenitore("");
        if (stringIsNull(contenitore.getNazione()))
            contenitore.setNazione("");
        if (stringIsNull(contenitore.getIMEIPhone()))
            contenitore.setIMEIPhone("");
        if (contenitore.getIdRimozione() == null)
            contenitore.setIdRimozione((-1));
        if (contenitore.getSostituitoDa() == null)
            contenitore.setSostituitoDa("");
        if (contenitore.getSostituisce() == null)
            contenitore.setSostituisce("");
        if (stringIsNull(contenitore.getTagContenitoreHEX()))
            contenitore.setTagContenitoreHEX("");
        if (stringIsNull(contenitore.getTagContenitoreChar()))
            contenitore.setTagContenitoreChar("");
        return contenitore;
    }

    /**
     * Placeholders for Elettroniche. IdPadre becomes "" while the other parent fields become -1,
     * and SostituitoDa and Sostituisce become -1, whereas Contenitori use "" for those two.
     */
    private Elettroniche getCleanedElettronicheEntry(Elettroniche elettroniche) {
        if (stringIsNull(elettroniche.getCodElettronica()))
            elettroniche.setCodElettronica("");
        if (elettroniche.getIdOggetto() == null)
            elettroniche.setIdOggetto((-1));
        if (elettroniche.getIdPadre() == null)
            elettroniche.setIdPadre("");
        if (elettroniche.getIdTipoPadre() == null)
            elettroniche.setIdTipoPadre((-1));
        if (elettroniche.getIdOggettoPadre() == null)
            elettroniche.setIdOggettoPadre((-1));
        if (elettroniche.getIdStato() == null)
            elettroniche.setIdStato((-1));
        if (stringIsNull(elettroniche.getNoteElettronica()))
            elettroniche.setNoteElettronica("");
        if (stringIsNull(elettroniche.getSimICCID()))
            elettroniche.setSimICCID("");
        if (stringIsNull(elettroniche.getSimNumTel()))
            elettroniche.setSimNumTel("");
        if (stringIsNull(elettroniche.getSimOperatore()))
            elettroniche.setSimOperatore("");
        if (elettroniche.getIdLotto() == null)
            elettroniche.setIdLotto((-1));
        if (elettroniche.getVerFirmware() == null)
            elettroniche.setVerFirmware((-1));
        if (stringIsNull(elettroniche.getNoteFirmware()))
            elettroniche.setNoteFirmware("");
        if (stringIsNull(elettroniche.getIdtotemBS()))
            elettroniche.setIdtotemBS("");
        if (elettroniche.getIdElettronicaInContenitore() == null)
            elettroniche.setIdElettronicaInContenitore((-1));
        if (elettroniche.getIdRimozione() == null)
            elettroniche.setIdRimozione((-1));
        if (elettroniche.getSostituitoDa() == null)
            elettroniche.setSostituitoDa((-1));
        if (elettroniche.getSostituisce() == null)
            elettroniche.setSostituisce((-1));
        return elettroniche;
    }

    /**
     * Only the optional FotoAPP fields are filled. ID, LocalPath, IMEIPhone, DataCreazioneLocale,
     * IdOggetto and IdTipoOggetto go to the body unchanged.
     */
    private FotoAPP getCleanedFotoAPPEntry(FotoAPP fotoAPP) {
        if (stringIsNull(fotoAPP.getServerURL()))
            fotoAPP.setServerURL("");
        if (stringIsNull(fotoAPP.getSendDateServer()))
            fotoAPP.setSendDateServer("");
        if (stringIsNull(fotoAPP.getSendDateAton()))
            fotoAPP.setSendDateAton("");
        if (fotoAPP.getIdOggettoPhone() == null)
            fotoAPP.setIdOggettoPhone("");
        if (fotoAPP.getIdUtente() == null)
            fotoAPP.setIdUtente((-1));
        if (stringIsNull(fotoAPP.getIdEventoManutenzione()))
            fotoAPP.setIdEventoManutenzione("");
        return fotoAPP;
    }

    /**
     * Placeholders for Pdr; missing GPS coordinates become -1d, the same rule used for
     * EventiManutenzione.
     */
    private PuntiDiRaccolta getCleanedPdrEntry(PuntiDiRaccolta pdr) {
        if (stringIsNull(pdr.getIndirizzo()))
            pdr.setIndirizzo("");
        if (stringIsNull(pdr.getDescrizione()))
            pdr.setDescrizione("");
        if (stringIsNull(pdr.getCivico()))
            pdr.setCivico("");
        if (stringIsNull(pdr.getCittà()))
            pdr.setCittà("");
        if (stringIsNull(pdr.getCAP()))
            pdr.setCAP("");
        if (stringIsNull(pdr.getIdIsolaBS()))
            pdr.setIdIsolaBS("");
        if (stringIsNull(pdr.getNote()))
            pdr.setNote("");
        if (pdr.getGPSLat() == null)
            pdr.setGPSLat(-1d);
        if (pdr.getGPSLon() == null)
            pdr.setGPSLon(-1d);
        if (stringIsNull(pdr.getIdComune()))
            pdr.setIdComune("");
        if (stringIsNull(pdr.getNazione()))
            pdr.setNazione("");
        if (stringIsNull(pdr.getNazioneComune()))
            pdr.setNazioneComune("");
        return pdr;
    }

    /**
     * True for a real null and for the literal text "null"; an empty string counts as present.
     */
    private boolean stringIsNull(String file) {
        return file == null || file.equals("null");
    }
    // endregion

    // region update/setSincroData methods
    public void updateFotoAppAfterSuccessfulUpload(String photoName, String serverUrl, String sendDate) {
        // Stores the S3 link and the send time on the FotoAPP row whose ID equals photoName.
        // SincroData is left as it is, so the row is cleared only later, by checkFotoAppResponse.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Each writer here enables write-ahead logging on the shared writable database before its
        // update, which lets reads proceed while the write runs.
        db.enableWriteAheadLogging();
        ContentValues valuesFotoApp = new ContentValues();
        valuesFotoApp.put("ServerURL", serverUrl);
        valuesFotoApp.put("SendDateServer", sendDate);
        String whereClause = "ID = ?";
        int rowsFotoApp = db.update(
                "FotoAPP",
                valuesFotoApp,
                whereClause,
                new String[]{photoName});
    }

    /**
     * Sets uploaded to true on the SwmFoto row with that idFoto; no other column is changed.
     */
    private void updateSwmFotoAfterSuccessfulUpload(String photoName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues valuesTicketPhoto = new ContentValues();
        valuesTicketPhoto.put("uploaded", true);
        String whereClauseTicketPhoto = "idFoto = ?";
        int rowsFotoTicket = db.update(
                "SwmFoto",
                valuesTicketPhoto,
                whereClauseTicketPhoto,
                new String[]{photoName});
    }

    /**
     * Clears SincroData on the FotoAPP row and on every FotoAPPOggetto row with the same photo id,
     * in two separate updates with no transaction around them.
     */
    public void setSincroDataToNullForFotoAppAndFotoAppOggettoById(String photoId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues valuesFotoApp = new ContentValues();
        valuesFotoApp.putNull("SincroData");
        String whereClause = "ID = ?";
        int rowsFotoApp = db.update(
                "FotoAPP",
                valuesFotoApp,
                whereClause,
                new String[]{photoId});
        // The second update matches on IDFoto rather than ID, because FotoAPPOggetto links to the
        // photo through that column.
        ContentValues valuesFotoAppOggetto = new ContentValues();
        valuesFotoAppOggetto.putNull("SincroData");
        String whereClauseFotoAppOggetto = "IDFoto = ?";
        int rowsFotoAppOggetto = db.update(
                "FotoAPPOggetto",
                valuesFotoAppOggetto,
                whereClauseFotoAppOggetto,
                new String[]{photoId});
    }

    /**
     * Clears SincroData on the Pdr row; the id is bound as a selection argument, so no quoting is
     * needed.
     */
    public void setSincroDataToNullForPuntiDiRaccoltaById(String pdId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String selection = "idPdR = ?";
        int count = db.update(
                "PuntiDiRaccolta",
                values,
                selection,
                new String[]{pdId});
    }

    /**
     * Clears SincroData on the Contenitori row whose idContenitore matches.
     */
    public void setSincroDataToNullForContenitoriById(String contenitoreId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String selection = "idContenitore = ?";
        int count = db.update(
                "Contenitori",
                values,
                selection,
                new String[]{contenitoreId});
    }

    /**
     * Clears SincroData on the Bocchette row whose idBocchetta matches.
     */
    public void setSincroDataToNullForBocchetteById(String bocchettaId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String selection = "idBocchetta = ?";
        int count = db.update(
                "Bocchette",
                values,
                selection,
                new String[]{bocchettaId});
    }

    /**
     * The numeric id is written straight into the WHERE text, e.g. "idElettronica = 42", so no
     * selection arguments are passed.
     */
    public void setSincroDataToNullForElettronicheById(int elettronicheId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String selection = "idElettronica = " + elettronicheId;
        int count = db.update(
                "Elettroniche",
                values,
                selection,
                null);
    }

    /**
     * Takes the whole event but uses only its ID to pick the EventiManutenzione row.
     */
    public void setSincroDataToNullForEventiManutenzioneById(EventiManutenzione eventiManutenzione) {
        String eventiManutenzioneId = eventiManutenzione.getID();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String selection = "ID = ?";
        int count = db.update(
                "EventiManutenzione",
                values,
                selection,
                new String[]{eventiManutenzioneId});
    }

    /**
     * Tickets are matched on the idTicket_ticket column, with the ticket id given as text.
     */
    public void setSincroDataToNullForTicketById(String ticketId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.enableWriteAheadLogging();
        ContentValues values = new ContentValues();
        values.putNull("SincroData");
        String whereClause = "idTicket_ticket = ?";
        int rowsAffected = db.update(
                "Tickets",
                values,
                whereClause,
                new String[]{ticketId});
    }
    // endregion

    // region utility privati
    private t_2 getImageAsMultipartBody(String snapshotPhotoPath, String key) {
        // Queries the external storage for a photo with the specified path and filename pattern.
        ContentResolver contentResolver = mContext.getContentResolver();
        // The photo is found through the MediaStore images table by its DATA path, so only files
        // indexed there can be uploaded.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Images.Media.DATA + " LIKE ?";

        String nomeCartella = "SigmaNota";
        String estensione = ".jpg";
        //Stringa di ricerca (es. "/storage/emulated/0/DCIM/SigmaNota/Elettronica1_01234567890ABC.jpg")
        String nomeFile = "/DCIM/" + nomeCartella + "/" + snapshotPhotoPath + estensione;
        // Aggiunge i caratteri jolly per la ricerca (es. "%/DCIM/SigmaNota/Elettronica1_01234567890ABC.jpg")
        String selectionArgs = "%" + nomeFile;
        // The leading % lets any storage root match the "/DCIM/SigmaNota/<id>.jpg" tail. Under
        // LIKE, an underscore in the id also matches any single character.
        Cursor cursor = contentResolver.query(uri, null, selection, new String[]{selectionArgs}, null);
        String percorsoFile = null, nomeFileTrovato = null;
        if (cursor != null && cursor.moveToFirst()) {
            // Verifica che il cursor contenga foto e che sia posizionato sulla prima riga non vuota
            int idIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // If several rows match, the loop keeps the last one, and the part of its path after
            // the final slash becomes the multipart file name.
            do {
                percorsoFile = cursor.getString(idIndex);
                Log.d(TAG, "File trovato: " + percorsoFile);
                int indexPunto = percorsoFile.lastIndexOf("/");
                nomeFileTrovato = percorsoFile.substring(indexPunto + 1);
            } while (cursor.moveToNext());
            // The cursor is closed on both branches, found or not, before the file part is built.
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            Log.d(TAG, "Foto non trovata!");
        }
        // A null path means no row matched; the method then returns null and the caller skips the
        // request.
        if (percorsoFile != null) {
            File file = new File(percorsoFile);
            Pattern mediaTypePattern = s_2.d;
            s_2 mediaType = null;
            try {
                // The part is typed application/octet-stream; if that parse throws
                // IllegalArgumentException, mediaType stays null.
                mediaType = U_2.a("application/octet-stream");
            } catch (IllegalArgumentException e) {
                // tipo non riconosciuto: il body resta senza media type
            }
            y_2 requestFile = new y_2(mediaType, file, 0);
            String name = key;
            String filename = nomeFileTrovato;
            // The disposition text starts from "form-data; name=", then the key is added through
            // V_2.a, and "; filename=" plus the found name only when that name is not null.
            String disposition = "form-data; name=";
            StringBuilder sb = new StringBuilder(disposition);
            s_2 multipartType = u_2.e;
            V_2.a(sb, name);
            if (filename != null) {
                sb.append("; filename=");
                V_2.a(sb, filename);
            }
            String value = sb.toString();
            C6.n_2 headersBuilder = new C6.n_2(0);
            headersBuilder.c("Content-Disposition", value);
            o_2 headers = headersBuilder.d();
            // These checks reject a part whose headers carry Content-Type or Content-Length; with
            // only Content-Disposition added, both pass.
            if (headers.a("Content-Type") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Type");
            }
            if (headers.a("Content-Length") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Length");
            }
            // The part pairs the Content-Disposition headers with the file body; the key decides
            // the form field, "images" for ticket photos and "file" for FotoAPP photos.
            return new t_2(headers, requestFile);
        } else {
            Log.d(TAG, "Foto non trovata!");
            return null;
        }
    }

    private void errorHandler(String tag) {
        // Logs the localized unique_error text followed by the given tag; it reports only and
        // changes no state.
        Log.e(TAG, mContext.getApplicationContext().getResources().getString(R.string.unique_error) + tag);
    }

    private ApiCoordinator getApiCoordinator() {
        // One expected call per download started in download(): Pdr, Contenitori, Elettroniche and
        // Bocchette make 4, plus tickets when tokenSwm is set. setSyncDateAfterDownload is passed
        // as the success action and logDownloadFailure as the failure action.
        int numCalls = (tokenSwm != null) ? 5 : 4;
        return new ApiCoordinator(
                numCalls, this::setSyncDateAfterDownload, SincronizzazioneAutomatica::logDownloadFailure);
    }
    // endregion

    // region download metodi privati
    private void downloadBocchette(String ultimoAggiornamento, int pageNumber, ApiCoordinator apiCoordinator) {
        // Fetches one page of Bocchette changed since ultimoAggiornamento for selectedIdCliente.
        // The callback stores the page and then either requests the next page with the same
        // coordinator or reports to it, so all pages of one download count as a single coordinator
        // call.
        t7.d_2<BocchettePaginatedResponse> request = atonApiHandler.api.getBocchettePaginated(
                atonAuthorization,
                ultimoAggiornamento,
                selectedIdCliente,
                pageNumber,
                PAGE_SIZE
        );
        request.d(new g_2<BocchettePaginatedResponse>(){
            @Override
            public void onResponse(t7.d_2<BocchettePaginatedResponse> call, M_2<BocchettePaginatedResponse> response) {
                C_2 rawResponse = response.a;
                BocchettePaginatedResponse body = response.b;
                // An unsuccessful response counts as a failure; a successful one with a null body
                // counts as a success with nothing stored.
                if(rawResponse.k()) {
                    //Risposta ricevuta, controllo se il body non sia nullo
                    if(body != null) {
                        // is is the page just received and was the total page count, both as the
                        // response reports them.
                        int is = body.getPage();
                        int was = body.getPages();
                        List<Bocchette> receivedBocchette = body.extractBocchette();
                        int numRec = receivedBocchette.size();
                        Log.i("Download Bocchette -- ", "Numero bocchette da aggiornare: " + numRec);

                        // Se sono state ricevute bocchette
                        if (numRec > 0) {
                            // Iterazione sulla lista di bocchette ricevute
                            for (Bocchette bocchetta : receivedBocchette) {
                                Log.i("Download Bocchette -- ", "idBocchetta da aggiornare/inserire: " + bocchetta.getIdBocchetta());

                                // Controllo se la bocchetta già esiste nel database
                                boolean exists = dbHelper.checkUpdateBocchette(bocchetta.getIdBocchetta());

                                if (exists) {
                                    // Aggiornamento di una voce esistente
                                    if (dbHelper.updateBocchettePostGet(bocchetta)) {
                                        Log.i("Download Bocchette -- ", bocchetta.getIdBocchetta() + " Bocchette aggiornato correttamente");
                                    }
                                } else {
                                    // Inserimento di una nuova bocchetta
                                    Log.i("Download Bocchette -- ", "idBocchetta da aggiungere: " + bocchetta.getIdBocchetta());

                                    if (dbHelper.addBocchettePostGet(bocchetta)) {
                                        Log.i("Download Bocchette -- ", bocchetta.getIdBocchetta() + " Bocchette aggiunto correttamente");
                                    }
                                }
                            }

                            // Example: with pages = 3, requests run for pages 1, 2 and 3, and only
                            // the third, where is equals was, calls onCallSuccess.
                            if (is != was) {
                                downloadBocchette(ultimoAggiornamento, ++is, apiCoordinator);
                            } else {
                                apiCoordinator.onCallSuccess();
                            }
                        }
                    }else {
                        //Risposta ricevuta ma body null
                        Log.i(TAG, "Body risposta nullo in downloadBocchette");
                        apiCoordinator.onCallSuccess();
                    }
                } else {
                    // The failure branch logs response.a.Q with the method name and counts the
                    // download as failed; pages already stored remain in the table.
                    errorHandler(response.a.Q + "downloadBocchette");
                    apiCoordinator.onCallFailure();
                }
            }

            @Override
            public void onFailure(t7.d_2<BocchettePaginatedResponse> call, Throwable t) {
                // A transport failure is logged through its localized message and counted as a
                // failed call.
                errorHandler(t.getLocalizedMessage());
                apiCoordinator.onCallFailure();
            }

        });
    }

    /**
     * Same paged update-or-insert flow as downloadBocchette, for Contenitori keyed by
     * idContenitore.
     */
    private void downloadContenitori(String ultimoAggiornamento, int pageNumber, ApiCoordinator apiCoordinator) {
        t7.d_2<ContenitoriPaginatedResponse> request = atonApiHandler.api.getContenitoriPaginated(
                atonAuthorization,
                ultimoAggiornamento,
                selectedIdCliente,
                pageNumber,
                PAGE_SIZE
        );
        request.d(new g_2<ContenitoriPaginatedResponse>(){
            @Override
            public void onResponse(t7.d_2<ContenitoriPaginatedResponse> call, M_2<ContenitoriPaginatedResponse> response) {
                C_2 rawResponse = response.a;
                ContenitoriPaginatedResponse body = response.b;
                if(rawResponse.k()) {
                    // Risposta ricevuta, controllo se il body non è nullo
                    if(body != null) {
                        int is = body.getPage();
                        int was = body.getPages();
                        List<Contenitori> receivedContenitori = body.extractContenitori();
                        int numRec = receivedContenitori.size();
                        Log.i("Download Contenitori -- ", "Numero contenitori da aggiornare: " + numRec);

                        // Se sono stati ricevuti contenitori
                        if (numRec > 0) {
                            // Iterazione sulla lista di contenitori ricevuti
                            for (Contenitori contenitori : receivedContenitori) {
                                Log.i("Download Contenitori -- ", "idContenitore da aggiornare/inserire: " + contenitori.getIdContenitore());

                                // Controllo se il contenitore già esiste nel database
                                boolean exists = dbHelper.checkUpdateContenitori(contenitori.getIdContenitore());

                                if (exists) {
                                    // Aggiornamento di una voce esistente
                                    if (dbHelper.updateContenitoriPostGet(contenitori)) {
                                        Log.i("Download Contenitori -- ", contenitori.getIdContenitore() + " Contenitore aggiornato correttamente");
                                    }
                                } else {
                                    // Inserimento di un nuovo contenitore
                                    Log.i("Download Contenitori -- ", "idContenitore da aggiungere: " + contenitori.getIdContenitore());

                                    if (dbHelper.addContenitoriPostGet(contenitori)) {
                                        Log.i("Download Contenitori -- ", contenitori.getIdContenitore() + " Contenitore aggiunto correttamente");
                                    }
                                }
                            }

                            // Recursion continues until the received page equals the page count;
                            // the last page reports success for the whole Contenitori download.
                            if (is != was) {
                                downloadContenitori(ultimoAggiornamento, ++is, apiCoordinator);
                            } else {
                                apiCoordinator.onCallSuccess();
                            }
                        }

                    } else {
                        // Risposta ricevuta ma body null
                        Log.i(TAG, "Body risposta nullo in downloadContenitori");
                        apiCoordinator.onCallSuccess();
                    }
                }else {
                    errorHandler(response.a.Q + " downloadContenitori");
                    apiCoordinator.onCallFailure();
                }
            }

            @Override
            public void onFailure(t7.d_2<ContenitoriPaginatedResponse> call, Throwable t) {
                errorHandler(t.getLocalizedMessage());
                apiCoordinator.onCallFailure();
            }
        });
    }

    /**
     * Same paged update-or-insert flow, for Elettroniche keyed by idElettronica.
     */
    private void downloadElettroniche(String ultimoAggiornamento, int pageNumber, ApiCoordinator apiCoordinator) {
        t7.d_2<ElettronichePaginatedResponse> request = atonApiHandler.api.getElettronichePaginated(
                atonAuthorization,
                ultimoAggiornamento,
                selectedIdCliente,
                pageNumber,
                PAGE_SIZE
        );
        request.d(new g_2<ElettronichePaginatedResponse>(){
            @Override
            public void onResponse(t7.d_2<ElettronichePaginatedResponse> call, M_2<ElettronichePaginatedResponse> response) {
                C_2 rawResponse = response.a;
                ElettronichePaginatedResponse body = response.b;
                if(rawResponse.k()){
                    // Risposta ricevuta, controllo se il body non è nullo
                    if(body != null){
                        int is = body.getPage();
                        int was = body.getPages();
                        List<Elettroniche> receivedElettroniche = body.extractElettroniche();
                        int numRec = receivedElettroniche.size();
                        Log.i("Download Elettroniche -- ", "Numero elettroniche da aggiornare: " + numRec);
                        // Se sono state ricevute elettroniche
                        if (numRec > 0) {
                            // Iterazione sulla lista di elettroniche ricevute
                            for (Elettroniche elettroniche : receivedElettroniche) {
                                Log.i("Download Elettroniche -- ", "idElettroniche da aggiornare/inserire: " + elettroniche.getIdElettronica());

                                // Controllo se l'elettronica già esiste nel database
                                boolean exists = dbHelper.checkUpdateElettroniche(elettroniche.getIdElettronica());

                                if (exists) {
                                    // Aggiornamento di una voce esistente
                                    if (dbHelper.updateElettronichePostGet(elettroniche)) {
                                        Log.i("Download Elettroniche -- ", elettroniche.getIdElettronica() + " Elettronica aggiornato correttamente");
                                    }
                                } else {
                                    // Inserimento di una nuova elettronica
                                    Log.i("Download Elettroniche -- ", "idElettroniche da aggiungere: " + elettroniche.getIdElettronica());

                                    if (dbHelper.addElettronichePostGet(elettroniche)) {
                                        Log.i("Download Elettroniche -- ", elettroniche.getIdElettronica() + " Elettronica aggiunto correttamente");
                                    }
                                }
                            }

                            // Each further page is requested only after the current page has been
                            // written to the database.
                            if (is != was) {
                                downloadElettroniche(ultimoAggiornamento, ++is, apiCoordinator);
                            } else {
                                apiCoordinator.onCallSuccess();
                            }
                        }
                    }else {
                        //Risposta ricevuta ma body null
                        Log.i(TAG, "Body risposta nullo in downloadElettroniche");
                        apiCoordinator.onCallSuccess();
                    }
                } else {
                    errorHandler(response.a.Q + "downloadElettroniche");
                    apiCoordinator.onCallFailure();
                }
            }

            @Override
            public void onFailure(t7.d_2<ElettronichePaginatedResponse> call, Throwable t) {
                errorHandler(t.getLocalizedMessage());
                apiCoordinator.onCallFailure();
            }

        });
    }

    /**
     * Same paged update-or-insert flow, for Pdr keyed by idPdR.
     */
    private void downloadPdr(String ultimoAggiornamento, int pageNumber, ApiCoordinator apiCoordinator) {
        t7.d_2<PdrPaginatedResponse> request = atonApiHandler.api.getPdrPaginated(
                atonAuthorization,
                ultimoAggiornamento,
                selectedIdCliente,
                pageNumber,
                PAGE_SIZE
        );
        request.d(new g_2<PdrPaginatedResponse>(){
            @Override
            public void onResponse(t7.d_2<PdrPaginatedResponse> call, M_2<PdrPaginatedResponse> response) {
                C_2 rawResponse = response.a;
                PdrPaginatedResponse body = response.b;
                if(rawResponse.k()){
                    // Risposta ricevuta, controllo se il body non è nullo
                    if(body != null){
                        int is = body.getPage();
                        int was = body.getPages();
                        List<PuntiDiRaccolta> receivedPdr = body.extractPuntiDiRaccolta();
                        int numRec = receivedPdr.size();
                        Log.i("Download Pdr -- ", "Numero pdr da aggiornare: " + numRec);

                        // Se sono stati ricevuti punti di raccolta
                        if (numRec > 0) {
                            // Iterazione sulla lista di pdr ricevuti
                            for (PuntiDiRaccolta pdr : receivedPdr) {
                                Log.i("Download Pdr -- ", "idPdr da aggiornare/inserire: " + pdr.getIdPdR());

                                // Controllo se il pdr già esiste nel database
                                boolean exists = dbHelper.checkUpdatePdr(pdr.getIdPdR());

                                if (exists) {
                                    // Aggiornamento di una voce esistente
                                    if (dbHelper.updatePdrPostGet(pdr)) {
                                        Log.i("Download Pdr -- ", pdr.getIdPdR() + " Pdr aggiornato correttamente");
                                    }
                                } else {
                                    // Inserimento di un nuovo punto di raccolta
                                    Log.i("Download Pdr -- ", "idPdr da aggiungere: " + pdr.getIdPdR());

                                    if (dbHelper.addPdrPostGet(pdr)) {
                                        Log.i("Download Pdr -- ", pdr.getIdPdR() + " Pdr aggiunto correttamente");
                                    }
                                }
                            }

                            if (is != was) {
                                // The same ultimoAggiornamento goes to every page, so all pages
                                // share one change filter.
                                downloadPdr(ultimoAggiornamento, ++is, apiCoordinator);
                            } else {
                                apiCoordinator.onCallSuccess();
                            }
                        }
                    }else{
                        //Risposta ricevuta ma body null
                        Log.i(TAG, "Body risposta nullo in downloadPdr");
                        apiCoordinator.onCallSuccess();
                    }

                }else {
                    errorHandler(response.a.Q + " downloadPdr");
                    apiCoordinator.onCallFailure();
                }
            }

            @Override
            public void onFailure(t7.d_2<PdrPaginatedResponse> call, Throwable t) {
                errorHandler(t.getLocalizedMessage());
                apiCoordinator.onCallFailure();
            }
        });
    }

    /**
     * Downloads tickets through swmApiHandler in one request, merges them into the local table by
     * state rank, and removes those the server marks as deleted.
     */
    private void downloadTickets(ApiCoordinator apiCoordinator) {
        // SelectedBaseStationId from preferences is passed as the horus code filter, and may be
        // null when none is stored.
        String ticketsFilterHorusCode = appPreferencesRepository.sharedPreferences.getString("SelectedBaseStationId", null);
        // The stored time is moved one second forward, so a ticket modified exactly at that time
        // is not fetched again: the default "2000-01-01T00:00:00Z" becomes "2000-01-01T00:00:01Z".
        // A stored value that is not an ISO instant makes Instant.parse throw before any request.
        String lastUpdateDateTime = appSyncRepository.sharedPreferences.getString("lastTicketUpdateDate", "2000-01-01T00:00:00Z");
        Instant instant = Instant.parse(lastUpdateDateTime).plusSeconds(1L);
        String modifiedDatePlusOneSec = DateTimeFormatter.ISO_INSTANT.format(instant);
        t7.d_2<String> request = swmApiHandler.api.getTickets(
                "Bearer " + tokenSwm,
                NUMERO_SKIP,
                STATE,
                ASSIGNED_ME,
                LIMIT,
                modifiedDatePlusOneSec,
                INCLUDE_DELETED,
                ticketsFilterHorusCode
        );
        request.d(new g_2<String>(){
            @Override
            public void onFailure(t7.d_2<String> call, Throwable throwable) {
                errorHandler(throwable.getLocalizedMessage());
                apiCoordinator.onCallFailure();
            }
            @Override
            public void onResponse(t7.d_2<String> call, M_2<String> response) {
                try {
                    C_2 rawResponse = response.a;
                    if (rawResponse.k()) {
                        String body = (String) response.b;
                        // Risposta ricevuta, controllo se il body è valido
                        JSONObject jsonObject = new JSONObject(body);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Deserializza l'array JSON in una lista di oggetti Ticket
                        List<Ticket> deserializedTickets = Arrays.asList((Ticket[]) gson.d(String.valueOf(jsonArray), Ticket[].class));
                        int numRec = deserializedTickets.size();
                        Log.i("Download Tickets -- ", "Numero Ticket da aggiornare: " + numRec);
                        // Aggiorna lastTicketUpdateDate alla data di modifica del primo ticket ricevuto
                        if (!deserializedTickets.isEmpty()) {
                            SharedPreferences.Editor editor = appSyncRepository.sharedPreferences.edit();
                            editor.putString("lastTicketUpdateDate", deserializedTickets.get(0).getModified());
                            editor.apply();
                        }
                        // Itera sulla lista di Ticket deserializzati
                        for (Ticket ticket : deserializedTickets) {
                            Log.i("Download Tickets -- ", "idGETTicket da aggiornare/inserire: " + ticket.getIdTicket());

                            // Verifica se il ticket esiste già nel database
                            boolean exists = dbHelper.checkUpdateTicket(ticket.getIdTicket());

                            if (exists) {
                                // Recupero dello stato del ticket esistente
                                Integer idStatoTicketLocale = dbHelper.selectIdStateTicket(ticket.getIdTicket().toString());

                                // Mappa per confrontare gli stati (evitare aggiornamenti non desiderati)
                                HashMap<Integer, Integer> stateMap = new HashMap<Integer, Integer>() {{
                                    put(1, 0);
                                    put(2, 1);
                                    put(7, 2);
                                    put(3, 3);
                                    put(4, 4);
                                    put(5, 5);
                                    put(6, 6);
                                }};

                                int stateLocaleValue = stateMap.getOrDefault(idStatoTicketLocale, -1);
                                int stateDownloadValue = stateMap.getOrDefault(ticket.getState().getId(), -1);

                                // Aggiorna solo se lo stato non è inferiore a quello locale
                                if (stateDownloadValue >= stateLocaleValue) {
                                    // Example: a local ticket in state 3 (rank 3) is not
                                    // overwritten by a downloaded state 7 (rank 2), but a
                                    // downloaded state 4 (rank 4) replaces it; equal ranks also
                                    // update.
                                    if (dbHelper.updateTicket(ticket)) {
                                        Log.i("Download Tickets -- ", ticket.getIdTicket() + " Ticket aggiornato correttamente");
                                    }
                                }
                            } else {
                                // Inserisci un nuovo ticket se non esiste
                                if (dbHelper.addTicket(ticket)) {
                                    Log.i("Download Tickets -- ", ticket.getIdTicket() + " Ticket aggiunto correttamente");
                                }
                            }

                            // Controllo e cancellazione di ticket eliminati (se applicabile)
                            String ticketId = String.valueOf(ticket.getIdTicket());
                            // Deletion runs after the insert or update above, so a deleted ticket
                            // is first written and then removed. Attachments are removed only when
                            // deleteTicket reports success, keyed by the application id.
                            if (ticket.getDeleted()) {
                                if (dbHelper.deleteTicket(ticketId)) {
                                    dbHelper.deleteAllTicketAttachments(ticket.getApplication().getId(), Integer.parseInt(ticketId));
                                }
                            }
                        }
                        // Success is reported once for the whole list, after every ticket has been
                        // processed.
                        apiCoordinator.onCallSuccess();
                    }else {
                        errorHandler(response.a.Q + "downloadTickets");
                        apiCoordinator.onCallFailure();
                    }

                } catch (JSONException e) {
                    // Gestione degli errori
                    errorHandler(e.getLocalizedMessage());
                    apiCoordinator.onCallFailure();
                }
            }
        });
    }
    // endregion

    // region public API
    public void avvioSincronizzazione(boolean doDownload) {
        // A single-thread executor runs the start-up work once and is shut down right away;
        // shutdown still lets that queued task finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With doDownload, the task runs upload at once and then every 30000 ms on the
                // Timer's own thread, and each cycle ends with a download. Without it, upload runs
                // once on the executor thread and the new Timer is left with nothing scheduled.
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        upload(doDownload);
                    }
                };
                if (doDownload) {
                    timer.schedule(task, 0L, SECONDI_DI_ATTESA_DEFAULT * 1000L);
                } else {
                    upload(doDownload);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Starts all downloads together without waiting between them; a null date is replaced by
     * DbString.getDbDate().
     */
    public void download(String ultimoAggiornamento) {
        if (ultimoAggiornamento == null) {
            ultimoAggiornamento = DbString.getDbDate();
        }
        Log.i("Download -- SINCRONIZZAZIONE AUTOMATICA", "Download started");
        // One coordinator is shared by every download started here, so its expected count must
        // match the number of calls below.
        ApiCoordinator apiCoordinator = getApiCoordinator();
        downloadPdr(ultimoAggiornamento, FIRST_PAGE_NUMBER, apiCoordinator);
        downloadContenitori(ultimoAggiornamento, FIRST_PAGE_NUMBER, apiCoordinator);
        downloadElettroniche(ultimoAggiornamento, FIRST_PAGE_NUMBER, apiCoordinator);
        downloadBocchette(ultimoAggiornamento, FIRST_PAGE_NUMBER, apiCoordinator);
        // Tickets are fetched only when tokenSwm was set at construction, which is when
        // getApiCoordinator expects 5 calls.
        if (tokenSwm != null) {
            downloadTickets(apiCoordinator);
        }
    }

    /**
     * Uploads every pending record kind and then hands over to finishUploadCycle on completion or
     * to handleUploadError on error.
     */
    @SuppressLint("CheckResult")
    public void upload(boolean doDownload) {

        // Sincronizza i record che devono ancora essere caricati nel server
        ArrayList<PuntiDiRaccolta> recordsPdr = mRecordsToUpload.selectPdrToUpload();
        // All pending lists are read before any request is built, so rows written during the cycle
        // wait for the next one.
        ArrayList<Contenitori> recordsContenitori = mRecordsToUpload.selectContenitoriToUpload();
        ArrayList<Elettroniche> recordsElettroniche = mRecordsToUpload.selectDordeMexToUpload();
        ArrayList<Bocchette> recordsBocchette = mRecordsToUpload.selectBocchetteToUpload();
        // Elettroniche from selectHorusUsToUpload are posted again through uploadElettroniche, in
        // their own stage after Bocchette.
        ArrayList<Elettroniche> recordsElettronicheFoto = mRecordsToUpload.selectHorusUsToUpload();
        ArrayList<Ticket> recordsTickets;
        ArrayList<FotoAPP> recordsFotoTicket;
        // Without tokenSwm, the ticket and ticket photo lists are empty, so those stages post
        // nothing; SwmFoto rows are still selected below.
        if (tokenSwm != null) {
            recordsTickets = mRecordsToUpload.selectTicketsToUpload();
            recordsFotoTicket = mRecordsToUpload.selectFotoAppTicketToUpload();
        } else {
            recordsTickets = new ArrayList<>();
            recordsFotoTicket = new ArrayList<>();
        }
        ArrayList<EventiManutenzione> recordsEventiManutenzione = mRecordsToUpload.selectEventiManutenzioneToUpload();
        // recordsFoto feeds two stages: uploadPhotoOnS3 first stores the link on these objects,
        // and uploadFotoAPP later posts the same objects with that link.
        ArrayList<FotoAPP> recordsFoto = mRecordsToUpload.selectFotoAppToUpload();
        ArrayList<SwmFoto> recordsSwmFoto = mRecordsToUpload.selectSwmFotoToUpload();
        // The stages below are built in this order, each from the one before it: Pdr, Contenitori,
        // Elettroniche, Bocchette, the second Elettroniche list, EventiManutenzione, photo files,
        // FotoAPP rows, Tickets, ticket photos, SwmFoto and sessions to cancel.
        ArrayList<String> sessioniDaAnnullare = mRecordsToUpload.selectSessioniDaAnnullareToUpload();

        // Upload Pdr
        R5.u_2 pdrUpload = I5.b_2.c(recordsPdr)
                .a(pdr -> uploadPdr(pdr).d().b(result -> I5.b_2.d(result)))
                .g();
        // Upload Contenitori
        S5.a_2 contenitoriUpload = new S5.a_2(pdrUpload, results -> I5.b_2.c(recordsContenitori)
                .a(contenitore -> uploadContenitori(contenitore).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload Elettroniche
        S5.a_2 elettronicheUpload = new S5.a_2(contenitoriUpload, results -> I5.b_2.c(recordsElettroniche)
                .a(elettronica -> uploadElettroniche(elettronica).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload Bocchette
        S5.a_2 bocchetteUpload = new S5.a_2(elettronicheUpload, results -> I5.b_2.c(recordsBocchette)
                .a(bocchetta -> uploadBocchette(bocchetta).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload Elettronica Foto
        S5.a_2 elettronicheFotoUpload = new S5.a_2(bocchetteUpload, results -> I5.b_2.c(recordsElettronicheFoto)
                .a(elettronica -> uploadElettroniche(elettronica).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload Manutenzione
        S5.a_2 manutenzioneUpload = new S5.a_2(elettronicheFotoUpload, results -> I5.b_2.c(recordsEventiManutenzione)
                .a(evento -> uploadEventiManutenzione(evento).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Foto App: upload su S3
        S5.a_2 photoUpload = new S5.a_2(manutenzioneUpload, results -> I5.b_2.c(recordsFoto)
                .a(foto -> uploadPhotoOnS3(foto).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Foto App: registrazione su SQL
        S5.a_2 fotoAppUpload = new S5.a_2(photoUpload, results -> I5.b_2.c(recordsFoto)
                .a(foto -> uploadFotoAPP(foto).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload Tickets
        S5.a_2 ticketUpload = new S5.a_2(fotoAppUpload, results -> I5.b_2.c(recordsTickets)
                .a(ticket -> uploadTicket(ticket).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload foto dei tickets
        S5.a_2 photoTicketUpload = new S5.a_2(ticketUpload, results -> I5.b_2.c(recordsFotoTicket)
                .a(foto -> uploadPhotoTicketOnS3(foto).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Swm Foto
        S5.a_2 swmFotoUpload = new S5.a_2(photoTicketUpload, results -> I5.b_2.c(recordsSwmFoto)
                .a(foto -> uploadSwmFotoOnS3(foto).d().b(result -> I5.b_2.d(result)))
                .g(), 0);
        // Upload sessioni da annullare
        S5.a_2 sessioniUpload = new S5.a_2(swmFotoUpload, results -> I5.b_2.c(sessioniDaAnnullare)
                .a(sessione -> uploadSessioneDaAnnullare(sessione).d().b(result -> I5.b_2.d(result)))
                .g(), 0);

        // The chain is subscribed on the scheduler Y5.e.a; the null check fails before any
        // subscription is made.
        I5.g_2 scheduler = Y5.e.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Completion passes the collected results to finishUploadCycle, and an error goes to
        // handleUploadError, both with the same doDownload flag.
        P5.a_2 observer = new P5.a_2(results -> finishUploadCycle(doDownload, (List) results), 0,
                error -> handleUploadError(doDownload, (Throwable) error));
        // Sottoscrizione della catena sullo scheduler
        try {
            S5.c_2 subscribeOnObserver = new S5.c_2(observer, sessioniUpload);
            M5.a_2.d(observer, subscribeOnObserver);
            TimeUnit unit = TimeUnit.NANOSECONDS;
            J5.b_2 scheduled = scheduler.b(subscribeOnObserver);
            M5.c_2 task = subscribeOnObserver.O;
            M5.a_2.c(task, scheduled);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged. Any other Throwable is first given
            // to v0_2.a and then rethrown inside a NullPointerException whose cause is the
            // original.
            throw e;
        } catch (Throwable e) {
            v0_2.a(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Cancels the Timer from the most recent avvioSincronizzazione call, if there is one, and
     * purges its cancelled tasks; Timer.cancel does not interrupt a cycle that is already running.
     */
    public void stopSincronizzazione() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }
    // endregion

    // region check handler
    private Boolean checkPdrResponse(PuntiDiRaccolta snapshotPdr, M_2 response) throws Exception {
        // An unsuccessful response throws with response.a.Q and the idPdR in the message;
        // otherwise SincroData is cleared for that idPdR and TRUE is returned.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Pdr " +
                    snapshotPdr.getIdPdR());
        }
        setSincroDataToNullForPuntiDiRaccoltaById(snapshotPdr.getIdPdR());
        return Boolean.TRUE;
    }

    private Boolean checkContenitoriResponse(Contenitori snapshotContenitore, M_2 response) throws Exception {
        // Same rule for Contenitori: throw on an unsuccessful response, otherwise clear SincroData
        // by idContenitore.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Contenitori " +
                    snapshotContenitore.getIdContenitore());
        }
        setSincroDataToNullForContenitoriById(snapshotContenitore.getIdContenitore());
        return Boolean.TRUE;
    }

    private Boolean checkBocchetteResponse(Bocchette snapshotBocchetta, M_2 response) throws Exception {
        // Same rule for Bocchette, keyed by idBocchetta.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Bocchette " +
                    snapshotBocchetta.getIdBocchetta());
        }
        setSincroDataToNullForBocchetteById(snapshotBocchetta.getIdBocchetta());
        return Boolean.TRUE;
    }

    private Boolean checkElettronicaResponse(Elettroniche snapshotElettronica, M_2 response) throws Exception {
        // The message joins " Elettroniche" and the id with no space between them, e.g. "
        // Elettroniche42".
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Elettroniche" +
                    snapshotElettronica.getIdElettronica());
        }
        setSincroDataToNullForElettronicheById(snapshotElettronica.getIdElettronica());
        return Boolean.TRUE;
    }

    private Boolean checkEventiManutenzioneResponse(EventiManutenzione snapshotEvento, M_2 response) throws Exception {
        // Same rule for EventiManutenzione; the whole event is passed on, but only its ID selects
        // the row.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " EventiManutenzione " +
                    snapshotEvento.getID());
        }
        setSincroDataToNullForEventiManutenzioneById(snapshotEvento);
        return Boolean.TRUE;
    }

    private Boolean checkFotoAppResponse(FotoAPP snapshotPhoto, M_2 response) throws Exception {
        // Runs in the stage after the S3 upload of the same photo, so the row already holds its
        // ServerURL when SincroData is cleared.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " FotoApp " +
                    snapshotPhoto.getID());
        }
        // SincroData azzerato anche su FotoAPPOggetto
        setSincroDataToNullForFotoAppAndFotoAppOggettoById(snapshotPhoto.getID());
        return Boolean.TRUE;
    }

    private Boolean checkSessioneAnnullataResponse(String snapshotSessioneDaAnnullare, M_2 response) throws Exception {
        // A success is recorded through DbHelper.setSessioneDaAnnullareSent, not through a
        // SincroData column.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Sessione da annullare " +
                    snapshotSessioneDaAnnullare);
        }
        dbHelper.setSessioneDaAnnullareSent(snapshotSessioneDaAnnullare);
        return Boolean.TRUE;
    }

    private Boolean checkPhotoOnS3Response(FotoAPP fotoApp, String fotoId, M_2 response) throws Exception {
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " Photo " +
                    fotoApp.getID());
        }
        // Gestione della risposta dopo un upload su S3
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String currentDateTime = sdf.format(new Date());
        // The body must be a JSON object with a "link" string; otherwise JSONException is thrown
        // before anything is stored.
        JSONObject jsonObject = new JSONObject((String) response.b);
        String link = jsonObject.getString("link");
        // set link al foto object
        fotoApp.setServerURL(link);
        fotoApp.setSendDateServer(currentDateTime);
        Log.i("UP -- RISPOSTA link foto: ", link);
        // Modifica dell'item nel database con SendDateServer e ServerURL
        updateFotoAppAfterSuccessfulUpload(fotoId, link, currentDateTime);
        return Boolean.TRUE;
    }

    private Boolean checkSwmFotoResponse(String snapshotPhotoPath, M_2 response) throws Exception {
        // On success only the uploaded flag of that SwmFoto row changes.
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " SwmFoto " +
                    snapshotPhotoPath);
        }
        //Update swmfoto - settare uploaded = true
        updateSwmFotoAfterSuccessfulUpload(snapshotPhotoPath);
        return Boolean.TRUE;
    }

    private Boolean checkInsertTicketResponse(Ticket snapshotTicket, M_2 response) throws Exception {
        if (!response.a.k()) {
            throw new Exception(response.a.Q + " insertTicket " +
                    snapshotTicket.getIdTicket());
        }
        // After a successful insert the response body is only logged, SincroData is cleared, and
        // deleteLocalTicket may then remove the ticket entirely.
        Log.d(TAG, "Response body insert ticket:\n" + (String) response.b);
        setSincroDataToNullForTicketById(String.valueOf(snapshotTicket.getIdTicket()));
        deleteLocalTicket(snapshotTicket);
        return Boolean.TRUE;
    }

    private Boolean checkUpdateTicketResponse(Ticket snapshotTicket, M_2 response) throws Exception {
        // Same steps as checkInsertTicketResponse, applied to an update.
        if (!response.a.k()){
            throw new Exception(response.a.Q + " updateTicket " +
                    snapshotTicket.getIdTicket());
        }
        Log.d(TAG, "Response body update ticket:\n" + (String) response.b);
        setSincroDataToNullForTicketById(String.valueOf(snapshotTicket.getIdTicket()));
        deleteLocalTicket(snapshotTicket);
        return Boolean.TRUE;
    }

    /**
     * The state test runs first, so deleteTicket is called only for states 5 and 7, and
     * attachments are removed only when that delete returns true.
     */
    private void deleteLocalTicket(Ticket ticket){
        //elimina ticket con tutti i relativi allegati
        if ((ticket.getState().getId() == 5 || ticket.getState().getId() == 7)
                && dbHelper.deleteTicket(String.valueOf(ticket.getIdTicket()))) {
            //Recupero hardw_id
            String hardwId = dbHelper.selectBaseStationId(ticket.getBin().getHorusCode());
            // If no base station matches, the application id is used instead, as in
            // fromTicketToTicketBody. A non-numeric id makes Integer.parseInt throw
            // NumberFormatException, and by then the ticket row is already deleted.
            if (hardwId == null) {
                hardwId = ticket.getApplication().getId().toString();
            }
            // This call passes the parsed base station id first and the ticket id second, while
            // downloadTickets passes the application id in the first position.
            dbHelper.deleteAllTicketAttachments(Integer.parseInt(hardwId), ticket.getIdTicket());
        }
    }
    // endregion

    // region void post-cycle helpers
    private void handleUploadError(boolean doDownload, Throwable error) {
        // With doDownload the error is only logged and the Timer schedule is left as it is.
        // Otherwise, during the one-off upload, the database is exported, a notification is shown
        // and the database is deleted.
        if (doDownload) {
            Log.e("Error", "Si \u00e8 verificato un errore", error);
            errorHandler(error.getMessage());
            return;
        }
        Log.e("Error", "Si \u00e8 verificato un errore durante il tentativo di upload prima del login", error);
        Date date = new Date();
        Log.d("ErrorActivity: ", "Pigiato pulsante di pulizia del db");
        Log.d("ErrorActivity: ", "path database: /data/user/0/com.pridevan.sigmanota/databases");
        IconCompat largeIcon = null;
        Log.d("ErrorActivity: ", "destination path: " + mContext.getExternalFilesDir(null).getAbsolutePath());
        // Esporta il database in uno zip e, se riuscito, notifica l'errore e cancella il database
        if (DatabaseExporter.exportToZip("SIGMA_NOTA" + String.valueOf(date.getTime()) + ".zip")) {
            mContext.getApplicationContext().getResources().getString(2131820727);
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), 2131558402);
            g0.j_2 notificationBuilder = new g0.j_2(mContext, channelId);
            notificationBuilder.s.icon = 2131165420;
            // A large icon is set only when the bitmap decodes; otherwise the builder's h stays
            // null.
            if (bitmap != null) {
                largeIcon = new IconCompat(1);
                largeIcon.b = bitmap;
            }
            notificationBuilder.h = largeIcon;
            notificationBuilder.e_2 = g0.j_2.b("ERRORE SINCRONIZZAZIONE!");
            notificationBuilder.f = g0.j_2.b("Rilevato un problema di sincronizzazione. Contatta l'assistenza per capire se \u00e8 stato perso qualcosa!");
            g0.h textStyle = new g0.h();
            textStyle.O = g0.j_2.b("Rilevato un problema di sincronizzazione. Contatta l'assistenza per capire se \u00e8 stato perso qualcosa!");
            notificationBuilder.d(textStyle);
            notificationBuilder.j = 0;
            // The channel is created with importance 4, the high level of NotificationManager,
            // before notify. Notification id 1 means a later error replaces the earlier
            // notification.
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService("notification");
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 4));
            notificationManager.notify(1, notificationBuilder.a());
            // Deletion comes last, after both the export and the notification.
            mContext.deleteDatabase("SIGMA_NOTA");
        }
    }

    /**
     * Runs when the upload chain completes. With doDownload, it downloads from the stored
     * lastSyncDate, or from "00000000000000" when none is stored; otherwise it only logs the end
     * of the initial upload.
     */
    private void finishUploadCycle(boolean doDownload, List listaRisultati) {
        Log.d("Success", "Ciclo di chiamate POST concluso");
        if (doDownload) {
            download(appSyncRepository.sharedPreferences.getString("lastSyncDate", "00000000000000"));
            return;
        }
        Log.d("UPLOAD_INIZIALE", "Finito upload iniziale");
    }

    /**
     * Failure action handed to ApiCoordinator; it only logs, so lastSyncDate is unchanged and the
     * next download asks again from the same date.
     */
    private static void logDownloadFailure() {
        Log.e("Download -- SINCRONIZZAZIONE AUTOMATICA", "\u274C Download fallito");
    }

    /**
     * Success action handed to ApiCoordinator. The stored date is DbString.getDbDate() at
     * completion, and apply writes it to disk asynchronously.
     */
    private void setSyncDateAfterDownload() {
        SharedPreferences.Editor editor = appSyncRepository.sharedPreferences.edit();
        editor.putString("lastSyncDate", DbString.getDbDate());
        editor.apply();
        Log.i("Download -- SINCRONIZZAZIONE AUTOMATICA", "\u2705 Download ended");
    }
    // endregion

    // region steps of the upload chain as static functions (IndexedStep, ListSyncDispatcher,
    // MultiCallback, StringSyncDispatcher, TicketSyncDispatcher, ResultConsumer): each is the
    // lambda of upload() with the same role.
    static I5.b_2<Boolean> uploadPdrStep(SincronizzazioneAutomatica sync, PuntiDiRaccolta pdr) {
        // Takes the instance as an argument because uploadPdr reads its fields, such as
        // atonAuthorization and idUtente.
        return sync.uploadPdr(pdr).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadContenitoriStep(SincronizzazioneAutomatica sync, Contenitori contenitore) {
        // Same shape as uploadPdrStep, for one Contenitori row.
        return sync.uploadContenitori(contenitore).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadElettronicaStep(SincronizzazioneAutomatica sync, Elettroniche elettronica) {
        return sync.uploadElettroniche(elettronica).d().b(result -> I5.b_2.d(result));
    }

    /**
     * Identical call to uploadElettronicaStep; the two differ only in which Elettroniche list
     * feeds them.
     */
    static I5.b_2<Boolean> uploadElettronicaPhotoStep(SincronizzazioneAutomatica sync, Elettroniche elettronica) {
        return sync.uploadElettroniche(elettronica).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadBocchetteStep(SincronizzazioneAutomatica sync, Bocchette bocchetta) {
        return sync.uploadBocchette(bocchetta).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadEventiManutenzioneStep(SincronizzazioneAutomatica sync, EventiManutenzione evento) {
        return sync.uploadEventiManutenzione(evento).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadPhotoStep(SincronizzazioneAutomatica sync, FotoAPP foto) {
        // Posts the photo file only; the FotoAPP row is posted by uploadFotoAppStep.
        return sync.uploadPhotoOnS3(foto).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadFotoAppStep(SincronizzazioneAutomatica sync, FotoAPP foto) {
        return sync.uploadFotoAPP(foto).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadTicketStep(SincronizzazioneAutomatica sync, Ticket ticket) {
        // uploadTicket picks insert or update from the ticket's SincroData.
        return sync.uploadTicket(ticket).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadPhotoTicketStep(SincronizzazioneAutomatica sync, FotoAPP foto) {
        return sync.uploadPhotoTicketOnS3(foto).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadSwmFotoStep(SincronizzazioneAutomatica sync, SwmFoto foto) {
        return sync.uploadSwmFotoOnS3(foto).d().b(result -> I5.b_2.d(result));
    }

    static I5.b_2<Boolean> uploadSessioneStep(SincronizzazioneAutomatica sync, String sessione) {
        return sync.uploadSessioneDaAnnullare(sessione).d().b(result -> I5.b_2.d(result));
    }

    /**
     * Each mapX function below returns I5.b_2.d(result) for the given Boolean, whatever record
     * kind its name refers to.
     */
    static I5.b_2<Boolean> mapInsertRemoteResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertTicketResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertPdrResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertBocchetteResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertFotoAppResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertTicketPhotoResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapInsertContenitoreResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapSecondInsertRemoteResult(Boolean result) {
        return I5.b_2.d(result);
    }

    static I5.b_2<Boolean> mapRemoteDataResult(Boolean result) {
        return I5.b_2.d(result);
    }

    /**
     * The raw list is cast to List<PuntiDiRaccolta> without a check, so an element of another type
     * fails with ClassCastException only when it reaches uploadPdrStep.
     */
    static R5.u_2 handlePdrResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<PuntiDiRaccolta>) items).a(item -> uploadPdrStep(sync, item)).g();
    }

    static R5.u_2 handleContenitoriResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<Contenitori>) items).a(item -> uploadContenitoriStep(sync, item)).g();
    }

    static R5.u_2 handleElettronicaResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<Elettroniche>) items).a(item -> uploadElettronicaStep(sync, item)).g();
    }

    /**
     * Same as handleElettronicaResponses, but through uploadElettronicaPhotoStep, for the second
     * Elettroniche list.
     */
    static R5.u_2 handleElettronicaPhotoResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<Elettroniche>) items).a(item -> uploadElettronicaPhotoStep(sync, item)).g();
    }

    static R5.u_2 handleBocchetteResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<Bocchette>) items).a(item -> uploadBocchetteStep(sync, item)).g();
    }

    static R5.u_2 handleEventiManutenzioneResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<EventiManutenzione>) items).a(item -> uploadEventiManutenzioneStep(sync, item)).g();
    }

    /**
     * The photo file stage; handleFotoAppResponses must run after it on the same list so the link
     * is set.
     */
    static R5.u_2 handlePhotoResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<FotoAPP>) items).a(item -> uploadPhotoStep(sync, item)).g();
    }

    static R5.u_2 handleFotoAppResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<FotoAPP>) items).a(item -> uploadFotoAppStep(sync, item)).g();
    }

    static R5.u_2 handleTicketResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<Ticket>) items).a(item -> uploadTicketStep(sync, item)).g();
    }

    static R5.u_2 handlePhotoTicketResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<FotoAPP>) items).a(item -> uploadPhotoTicketStep(sync, item)).g();
    }

    static R5.u_2 handleSwmFotoResponses(SincronizzazioneAutomatica sync, ArrayList items, List results) {
        return I5.b_2.c((List<SwmFoto>) items).a(item -> uploadSwmFotoStep(sync, item)).g();
    }

    /**
     * Lets the checked Exception of the instance check leave a method that declares no throws;
     * rethrow throws the original object, so callers see the same exception type and message.
     */
    static Boolean checkSessioneAnnullataResponse(SincronizzazioneAutomatica sync, String sessione, M_2 response) {
        try {
            return sync.checkSessioneAnnullataResponse(sessione, response);
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    static Boolean checkSwmFotoResponse(SincronizzazioneAutomatica sync, String photoPath, M_2 response) {
        try {
            return sync.checkSwmFotoResponse(photoPath, response);
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    static Boolean checkInsertTicketResponse(SincronizzazioneAutomatica sync, Ticket ticket, M_2 response) {
        try {
            return sync.checkInsertTicketResponse(ticket, response);
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    static Boolean checkUpdateTicketResponse(SincronizzazioneAutomatica sync, Ticket ticket, M_2 response) {
        try {
            return sync.checkUpdateTicketResponse(ticket, response);
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Forwards to the private completion step with the instance passed in.
     */
    static void finishUploadCycle(SincronizzazioneAutomatica sync, boolean doDownload, List results) {
        sync.finishUploadCycle(doDownload, results);
    }

    static void handleUploadError(SincronizzazioneAutomatica sync, boolean doDownload, Throwable error) {
        sync.handleUploadError(doDownload, error);
    }

    /**
     * Public entry to the private success action that stores lastSyncDate.
     */
    public static void setSyncDateAfterDownload(SincronizzazioneAutomatica sync) {
        sync.setSyncDateAfterDownload();
    }

    // The response checks as the R8-merged app.push.DispatchTask reaches them (the response under
    // its http.HttpResponse name).
    public static Boolean onPuntiDiRaccoltaResponse(SincronizzazioneAutomatica sync, PuntiDiRaccolta pdr, http.HttpResponse response) {
        try {
            // Wraps response.raw and response.body into an M_2, with null as the third argument,
            // so checkPdrResponse runs unchanged; a failed check leaves through rethrow.
            return sync.checkPdrResponse(pdr, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    public static Boolean onContenitoriResponse(SincronizzazioneAutomatica sync, Contenitori contenitore, http.HttpResponse response) {
        // Same wrapping for a Contenitori response.
        try {
            return sync.checkContenitoriResponse(contenitore, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    public static Boolean onElettronicheResponse(SincronizzazioneAutomatica sync, Elettroniche elettronica, http.HttpResponse response) {
        // Same wrapping for an Elettroniche response.
        try {
            return sync.checkElettronicaResponse(elettronica, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    public static Boolean onBocchetteResponse(SincronizzazioneAutomatica sync, Bocchette bocchetta, http.HttpResponse response) {
        // Same wrapping for a Bocchette response.
        try {
            return sync.checkBocchetteResponse(bocchetta, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    public static Boolean onEventiManutenzioneResponse(SincronizzazioneAutomatica sync, EventiManutenzione evento, http.HttpResponse response) {
        // Same wrapping for an EventiManutenzione response.
        try {
            return sync.checkEventiManutenzioneResponse(evento, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    public static Boolean onFotoResponse(SincronizzazioneAutomatica sync, FotoAPP foto, http.HttpResponse response) {
        // Same wrapping for a FotoAPP row response; on success SincroData is cleared in FotoAPP
        // and FotoAPPOggetto.
        try {
            return sync.checkFotoAppResponse(foto, new M_2(response.raw, response.body, null));
        } catch (Exception e) {
            throw SincronizzazioneAutomatica.<RuntimeException>rethrow(e);
        }
    }

    /** Throws the checked exception of a response check unchanged, as the chain's lambdas do. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        // The cast to E is unchecked and erased at run time, so the original Throwable is thrown
        // as it is. Callers write throw rethrow(e) only so the compiler sees that branch end.
        throw (E) error;
    }
    // endregion
}
