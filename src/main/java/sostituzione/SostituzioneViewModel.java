package sostituzione;

import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

/**
 * State of the ticketing parts-replacement choice (TicketingSostituzioneComponentiFragment): the
 * settings that enable its buttons. The shared factory (id 5) builds it under its other name
 * app.sostituzione.SostituzioneViewModel.
 */
public class SostituzioneViewModel extends U_2 {
    public AppPreferences preferences;
}
