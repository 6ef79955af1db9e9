package veltavan.ticket;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.shim.CredentialsPreferences;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.Map;

/**
 * State of the night-watch ticket screen (VeltavanTicketFragment, attivazione factory 14): the
 * ticket handed in through the arguments, its data, the operator, the note and the device
 * location (repository) used when the ticket is closed.
 */
public final class VeltavanTicketViewModel extends U_2 {
    public ServiceContainer repository;
    public String ticketCode = "";
    public String ticketId;
    public String ticketType;
    public D_2 ticketLive = new D_2();
    public OneShotLiveData saveEvent = new OneShotLiveData();
    public D_2 statusLive = new D_2();
    public OneShotLiveData errorEvent = new OneShotLiveData();

    public Bundle bundle;
    /** The note handed in through the arguments, shown once in the note field. */
    public String note = "";
    /** The text of the note field. */
    public D_2 noteLive = new D_2();
    public D_2 loadedLiveData = new D_2();
    public D_2 operatorLiveData = new D_2();
    public D_2 pendingCountLiveData = new D_2();
    public D_2 horusDataLiveData = new D_2();

    /**
     * Reads the ticket named by the arguments ("idTicket") from the local database and the user
     * name from the stored credentials.
     */
    public final void initialize(Context context) {
        if (bundle != null) {
            ticketId = bundle.getString("idTicket");
        }
        operatorLiveData.setValue(CredentialsPreferences.getInstance(context).getUserName());
        if (ticketId != null) {
            Map<String, String> data = DbHelper.getInstance(context).selectTicketDataFromIdTicket(ticketId);
            horusDataLiveData.setValue(data);
        }
    }
}
