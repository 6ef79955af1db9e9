/*
 * Holds the state of the causale selection screen: three parallel lists of ids, names and flags,
 * the chosen index, and the values that the fragment observes.
 */
package app.presentation.main;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

public final class CausaleViewModel extends U_2 {
    public ShoppingCartViewModel repository;
    public DbHelper dbHelper;

    /**
     * -1 means nothing is chosen; otherwise it indexes all three lists.
     */
    public int selectedIndex;
    public List causaleIds;
    public List causaleNames;
    public List causaleFlags;

    public D_2 searchText;
    public D_2 saveEnabled;
    public D_2 loading;
    public D_2 flagged;
    public D_2 selectedName;
    public OneShotLiveData errorMessage;
    public OneShotLiveData addRequested;
    public OneShotLiveData otherRequested;


    public Bundle arguments;

    /**
     * Stores the index, then pushes the name at that index and whether its flag equals "1",
     * ignoring case. An index outside the lists throws at the first get, after selectedIndex has
     * already changed.
     */
    public final void selectIndex(int i) {
        selectedIndex = i;
        String causaleName = (String) this.causaleNames.get(i);
        this.selectedName.l(causaleName);
        int selectedIndex = this.selectedIndex;
        boolean flagged = ((String) this.causaleFlags.get(selectedIndex)).equalsIgnoreCase("1");
        this.flagged.l(flagged);
    }
}
