package azioni;

import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

/**
 * State of the ticketing maintenance choice (TicketingAzioniManutenzioneFragment): the settings
 * that enable its buttons. The shared factory builds it (id 1).
 */
public class AzioniManutenzioneViewModel extends U_2 {
    public AppPreferences preferences;
}
