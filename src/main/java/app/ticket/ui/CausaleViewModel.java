/*
 * Keeps the causale choices as three index-aligned lists of codes, descriptions and flags,
 * together with the current selection and the LiveData values and one-shot events that
 * CausaleObserver and CausaleClickListener work with.
 */
package app.ticket.ui;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main.ui.TicketCartViewModel;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

public final class CausaleViewModel extends ViewModel {
    public List causaleCodes;
    public List causaleDescriptions;
    public List causaleFlags;
    public DbHelper dbHelper;
    public OneShotLiveData flaggedEvent;
    public MutableLiveData flagState;
    public OneShotLiveData errorEvent;
    public MutableLiveData loadingState;
    public MutableLiveData selectedDescription;
    /**
     * Stays -1 until selectCausale runs; after that it is an index valid for all three lists.
     */
    public int selectedIndex;
    public MutableLiveData ticketIdState;
    public OneShotLiveData unflaggedEvent;
    public MutableLiveData autoSelectEvent;
    public TicketCartViewModel repository;

    /**
     * index must be within both causaleDescriptions and causaleFlags. selectedIndex is written
     * first because the flag lookup reads it back. For a flag "1" flagState becomes true, and for
     * "0" it becomes false.
     */
    public final void selectCausale(int index) {
        this.selectedIndex = index;
        MutableLiveData descriptionData = this.selectedDescription;
        List descriptions = this.causaleDescriptions;
        Object description = descriptions.get(index);
        descriptionData.setValue((String) description);
        List flags = this.causaleFlags;
        int flagIndex = this.selectedIndex;
        Object flagObject = flags.get(flagIndex);
        String flag = (String) flagObject;
        boolean equalsIgnoreCase = flag.equalsIgnoreCase("1");
        this.flagState.setValue(equalsIgnoreCase);
    }
}
