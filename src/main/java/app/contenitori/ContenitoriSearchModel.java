package app.contenitori;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.Timer;

/**
 * Container search (RicercaContenitoreFragment): searchResults carries the map of
 * DbHelper.selectContenitoriLike for the text typed; timer delays each search until typing pauses.
 */
public class ContenitoriSearchModel extends ViewModel {
    public D_2 searchResults;
    public boolean searchEnabled;
    public DbHelper dbHelper;
    public Timer timer;
}
