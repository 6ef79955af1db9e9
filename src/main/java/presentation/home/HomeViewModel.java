/*
 * Holds the home screen's shared state: DbHelper and AppPreferences for scan lookups, an extras
 * Bundle that HomeObserver fills and passes on navigation, and the value holders and one-shot
 * events that its observers and click listeners watch.
 */
package presentation.home;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.shim.AppPreferences;
import app.shim.OneShotLiveData;
import app.util.DataUtils;

public final class HomeViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final DbHelper dbHelper;
    public final DataUtils horusHelper;

    /**
     * Null until case 6 of HomeObserver accepts a scan, and replaced on every later one.
     */
    public Bundle extras;
    public final D_2 loading;
    public final
    D_2 busy;
    public final D_2 dialogState;
    public final D_2 errorState;
    public final D_2 selectionState;
    public final OneShotLiveData clientEvent;
    public final OneShotLiveData containerEvent;
    public final OneShotLiveData messageEvent;
    public final D_2 navigationState;

    public HomeViewModel(AppPreferences appPreferences, DbHelper dbHelper) {
        Boolean bool = Boolean.FALSE;
        // Only loading and busy receive FALSE at construction; the other holders use the
        // no-argument constructor, and the observers guard against null values.
        this.loading = new D_2(bool);
        this.busy = new D_2(bool);
        this.dialogState = new D_2();
        this.errorState = new D_2();
        this.selectionState = new D_2();
        this.navigationState = new D_2();
        this.clientEvent = new OneShotLiveData();
        this.containerEvent = new OneShotLiveData();
        this.messageEvent = new OneShotLiveData();
        this.preferences = appPreferences;
        this.dbHelper = dbHelper;
        this.horusHelper = DataUtils.getInstance();
    }
}
