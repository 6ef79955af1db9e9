/*
 * State for the AttivazioneAziendaTerza screen: note and location holders, the ticket and related
 * ids, an arguments bundle, and the repository container that supplies location.
 */
package app.ticket.attivazione;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.shim.ServiceContainer;

public final class AttivazioneTerzaViewModel extends U_2 {
    public D_2 location;
    public D_2 note;
    public String idTicket;
    public String idExtra;
    public String idPdr;
    public String idElettronica;
    public String idContenitore;
    public Bundle arguments;
    public D_2 pendingAction;
    public ServiceContainer repository;
}
