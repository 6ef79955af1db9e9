package app.sceltasostituzione;

import androidx.lifecycle.U_2;

import app.shim.AppPreferences;

/** State of the container replacement choice: the preferences whose flags show each choice. */
public final class SceltaSostituzioneContenitoreFragmentViewModel extends U_2 {

    public AppPreferences preferences;
}
