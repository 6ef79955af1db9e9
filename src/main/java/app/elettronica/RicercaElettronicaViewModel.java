package app.elettronica;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.Timer;

import app.shim.OneShotLiveData;

/**
 * Electronics (HORUS) search (RicercaElettronicaFragment). elettronicheLive carries the map of
 * DbHelper.selectElettronicheLike; associationType is the "Associazione" flag, which also keeps
 * electronics without a container in the results when it is 1. A clicked row whose electronics
 * has no container fires saveEvent, one inside a container fires successEvent; errorEvent
 * carries a message id.
 */
public class RicercaElettronicaViewModel extends ViewModel {
    public D_2 elettronicheLive;
    public OneShotLiveData saveEvent;
    public OneShotLiveData errorEvent;
    public OneShotLiveData successEvent;
    public boolean editable;
    public String selectedDocument;
    public int associationType;
    public DbHelper dbHelper;
    public Timer timer;
}
