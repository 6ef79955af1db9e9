/*
 * ViewModel exposing four public mutable fields, a nullable Boolean flag, a label, preferences and
 * a database helper.
 */
package privevia;

import androidx.lifecycle.ViewModel;

import app.shim.AppPreferences;

import com.pridevan.sigmanota.SQLLite.DbHelper;

public final class PriveViaViewModel extends ViewModel {
    public Boolean enabled;
    public String label;
    public AppPreferences repository;
    public DbHelper dbHelper;
}
