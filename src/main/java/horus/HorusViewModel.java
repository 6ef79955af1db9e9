package horus;

import android.os.Bundle;

import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

import com.pridevan.sigmanota.SQLLite.DbHelper;

/**
 * State of the ticketing "replace HORUS" choice (TicketingHorusFragment): the ticket's container
 * and whether it has a HORUS-ID / HORUS-US to replace. The shared factory builds it
 * (id 2).
 */
public class HorusViewModel extends U_2 {
    public DbHelper dbHelper;
    public AppPreferences preferences;
    public boolean loading;
    public boolean refreshing;

    public Bundle arguments;
    public String idContenitore;
    public boolean dordeMexMissing;
    public boolean horusUsMissing;
}
