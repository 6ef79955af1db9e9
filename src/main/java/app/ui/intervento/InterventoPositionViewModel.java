package app.ui.intervento;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.api.BsDataClient;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;

/**
 * State of the ticket position screen (InterventoPositionFragment): the ticket's data read from
 * the local database, the note being written and the events the screen reacts to. The factory
 * (attivazione factory 9) fills the database, token and client.
 */
public final class InterventoPositionViewModel extends U_2 {
    public DbHelper repository;
    public String swmToken;
    public BsDataClient api;

    /** The note handed in through the arguments, shown once in the note field. */
    public String label = "";
    public Bundle savedState;
    /** Arguments forwarded when the screen opens the photo step. */
    public Bundle extras = new Bundle();

    public String ticketId;
    public String applicationId;
    public String priority;
    public String expirationDate;
    public String formattedAddress;
    public String anomalyDescription;
    public String user;
    public String userGroup;
    public String anomalyNote;
    public String startedAt;

    /** The text of the note field. */
    public D_2 note = new D_2();
    public D_2 loading = new D_2();
    /** TRUE once the ticket is read. */
    public D_2 loadedLive = new D_2();
    /** A note to put in the note field. */
    public D_2 priorityLive = new D_2();
    /** A message text to show. */
    public D_2 addressLive = new D_2();
    /** A message id to show (the close's outcome). */
    public D_2 anomalyLive = new D_2();
    public D_2 message = anomalyLive;
    /** TRUE once the close is over: back to the ticket list. */
    public D_2 userLive = new D_2();
    public D_2 completed = userLive;
    public D_2 positionLive = new D_2();
    public D_2 positionsLive = new D_2();
    /** A message id of an error to show. */
    public D_2 errorLive = new D_2();
    public OneShotLiveData errorEvent = new OneShotLiveData();
    public OneShotLiveData saveEvent = new OneShotLiveData();
    public OneShotLiveData loadingEvent = new OneShotLiveData();
    public OneShotLiveData successEvent = new OneShotLiveData();
}
