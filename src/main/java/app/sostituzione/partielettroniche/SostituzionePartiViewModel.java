/*
 * Holds the replacement screen's state as public fields that SostituzionePartiClickListener and
 * SostituzionePartiObserver read and write directly. These are the holders for events, note,
 * chosen type and loading, a one-shot message stream, the type lists, the chosen id and the last
 * coordinates.
 */
package app.sostituzione.partielettroniche;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.json.JsonSerializer;
import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.EventList;

import java.util.List;

public final class SostituzionePartiViewModel extends U_2 {
    public DbHelper dbHelper;
    public ServiceContainer repository;
    public ShoppingCartViewModel locationSource;
    public EventList eventList;
    public List sottotipi;
    public String selectedId;
    public JsonSerializer eventSerializer;
    public D_2 eventsLive;
    public D_2 noteLive;
    public D_2 selectedTipoLive;
    public D_2 loadingLive;
    public List tipi;
    public Double latitude;
    public Double longitude;
    public OneShotLiveData messages;
    public String pendingNotes;
    /**
     * -1 while no type is chosen; otherwise an index into tipi.
     */
    public int selectedIndex;
}
