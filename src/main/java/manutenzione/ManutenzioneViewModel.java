/*
 * ViewModel holding public mutable fields, an arguments Bundle, a label, preferences and a
 * database helper, with no logic of its own.
 */
package manutenzione;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.shim.AppPreferences;

import com.pridevan.sigmanota.SQLLite.DbHelper;

public final class ManutenzioneViewModel extends ViewModel {
    public Bundle arguments;
    public String label;
    public AppPreferences repository;
    public DbHelper dbHelper;
}
