package sostituzione;

import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

/**
 * State of the ticketing parts-replacement choice (TicketingSostituzioneComponentiFragment): the
 * settings that enable its buttons. The shared factory builds it (id 5).
 */
public class SostituzioneViewModel extends U_2 {
    public AppPreferences preferences;
}
