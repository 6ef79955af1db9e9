package presentation.home;

import android.os.Bundle;

import lifecycle.MutableLiveData;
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
     * HomeObserver rebuilds extras before firing each navigation event, and the fragment reads
     * them when navigating.
     */
    public Bundle extras;
    public final MutableLiveData loading;
    public final
    MutableLiveData busy;
    public final MutableLiveData dialogState;
    public final MutableLiveData errorState;
    public final MutableLiveData selectionState;
    public final OneShotLiveData clientEvent;
    public final OneShotLiveData containerEvent;
    public final OneShotLiveData messageEvent;
    public final MutableLiveData navigationState;

    public HomeViewModel(AppPreferences appPreferences, DbHelper dbHelper) {
        Boolean bool = Boolean.FALSE;
        // loading and busy start as FALSE, so observers get a value at once. The other fields
        // start with no value, so their observers are not called until something is set.
        this.loading = new MutableLiveData(bool);
        this.busy = new MutableLiveData(bool);
        this.dialogState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.selectionState = new MutableLiveData();
        this.navigationState = new MutableLiveData();
        // These one-shot events carry container, client and message navigation.
        this.clientEvent = new OneShotLiveData();
        this.containerEvent = new OneShotLiveData();
        this.messageEvent = new OneShotLiveData();
        this.preferences = appPreferences;
        this.dbHelper = dbHelper;
        this.horusHelper = DataUtils.getInstance();
    }
}
