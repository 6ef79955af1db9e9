/*
 * Keeps the state of the replacement screen. The three selections are indices into parallel id and
 * label lists, where -1 means nothing is chosen. The labels and the note are live data, alongside
 * the last known coordinates. buildArguments packs this state into a navigation Bundle, and
 * fetchLastLocation refreshes the coordinates before a save.
 */
package app.ticketing.horus;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import h0.a_2;

import java.util.List;

/**
 * Stato della schermata di sostituzione dell'elettronica Horus US.
 */
public final class ReplacementViewModel extends U_2{
    /**
     * errorMessage carries string resource ids, which the observer reads as Integer, and saved
     * carries a Boolean.
     */
    public OneShotLiveData errorMessage,saved;
    public DbHelper database;
    public ServiceContainer locationSource;
    public TicketCartViewModel apiClient;

    public String ticketId,containerId,note;
    public int preselectedOld,preselectedReason,preselectedNew;

    public D_2 oldLabel,reasonLabel,noteText,newLabel;

    /**
     * These are boxed, so they stay null until a location is read.
     */
    public Double latitude,longitude;

    public int oldIndex;
    public List oldIds,oldLabels;
    public int reasonIndex;
    public List reasonIds,reasonLabels;
    public int newIndex;
    public List newIds,newLabels;
    public D_2 dialogVisible;

    /** Bundle di navigazione con gli indici delle selezioni. */
    public final Bundle buildArguments(){
        Bundle args=new Bundle();
        args.putString("idTicket",ticketId);
        args.putString("idContenitore",containerId);
        args.putString("selectedHorusUsOld",String.valueOf(oldIndex));
        args.putString("selectedMotivoRimozione",String.valueOf(reasonIndex));
        args.putString("selectedHorusUsNew",String.valueOf(newIndex));
        // Indices go out as strings, so an empty selection becomes "-1". The note key is left out
        // when the note is null or empty.
        String n=(String)noteText.d();
        if(n!=null&&!n.isEmpty()) args.putString("note",n);
        return args;
    }

    /** Memorizza l'ultima posizione nota, se il permesso di localizzazione e' concesso. */
    public final void fetchLastLocation(Context context){
        // The read goes ahead only when the permission check for fine location returns 0;
        // otherwise the old coordinates stay.
        if(a_2.a(context,"android.permission.ACCESS_FINE_LOCATION")!=0) return;
        Location location=(Location)((D_2)locationSource.third).d();
        // A null location is logged and leaves the previous coordinates untouched.
        if(location==null){
            Log.d("TicketingSostituzioneHorusUsFragmentViewModel","Last location was null...");
            return;
        }
        Log.d("TicketingSostituzioneHorusUsFragmentViewModel","Last location: ("+location.getLatitude()+", "+location.getLongitude()+")");
        this.latitude=location.getLatitude();
        this.longitude=location.getLongitude();
    }

}
