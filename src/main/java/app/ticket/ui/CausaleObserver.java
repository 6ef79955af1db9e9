package app.ticket.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.main.ui.TicketCartViewModel;
import app.presentation.main.ItemClickListener;
import app.shim.BaseNavigationFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.presentation.main.fragments.causaleticket.CausaleTicketFragment;

import java.util.List;

/**
 * One class observes several LiveData sources, and observerId selects the cast and handling. The
 * id must match the type its source emits, or the cast throws ClassCastException.
 */
public final class CausaleObserver implements Observer {
    public final int observerId;
    public final CausaleTicketFragment fragment;

    public CausaleObserver(CausaleTicketFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (observerId) {
            // Cases 0 and 1 handle message ids identically; a null value shows nothing.
            case 0: {
                Integer messageId = (Integer) value;
                CausaleTicketFragment fragment = this.fragment;
                fragment.getClass();
                if (messageId != null) {
                    fragment.showSnackbarWithDuration(fragment.getMessageText(messageId), -1);
                }
                break;
            }
            case 1: {
                Integer messageId1 = (Integer) value;
                CausaleTicketFragment fragment1 = this.fragment;
                fragment1.getClass();
                if (messageId1 != null) {
                    fragment1.showSnackbarWithDuration(fragment1.getMessageText(messageId1), -1);
                }
                break;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                CausaleTicketFragment fragment5 = this.fragment;
                // Acts only on TRUE, and each TRUE builds a new dialog that replaces
                // fragment.dialog. selectCausale uses setValue, which LiveData allows only on the
                // main thread where onChanged is delivered.
                if (flag != null && flag) {
                    fragment5.causaleViewModel.loadingState.postValue(Boolean.FALSE);
                    List<String> descriptions = fragment5.causaleViewModel.causaleDescriptions;
                    String title = fragment5.getMessageText(2131821066);
                    ItemClickListener listener = new ItemClickListener(fragment5, 1, descriptions);
                    fragment5.dialog = BaseNavigationFragment.showSelectionDialog(title, descriptions, listener, fragment5.context);
                    CausaleViewModel causaleViewModel = fragment5.causaleViewModel;
                    // A single available causale is selected automatically.
                    if (causaleViewModel.causaleCodes.size() == 1) {
                        causaleViewModel.selectCausale(0);
                        causaleViewModel.autoSelectEvent.postValue(Boolean.TRUE);
                    }
                }
                break;
            }
            case 3: {
                String selectedDescription = (String) value;
                CausaleTicketFragment fragment3 = this.fragment;
                if (selectedDescription != null) {
                    ((TextInputEditText) fragment3.binding.causaleInput).setText(selectedDescription);
                } else {
                    fragment3.getClass();
                }
                break;
            }
            case 4: {
                Boolean loading = (Boolean) value;
                CausaleTicketFragment fragment = this.fragment;
                // The input is disabled while loading is true and enabled again on false; null
                // leaves it unchanged.
                if (loading != null) {
                    ((TextInputLayout) fragment.binding.causaleInputLayout).setEnabled(!loading);
                } else {
                    fragment.getClass();
                }
                break;
            }
            case 5: {
                Boolean visible = (Boolean) value;
                CausaleTicketFragment fragment2 = this.fragment;
                fragment2.getClass();
                if (visible != null) {
                    // INVISIBLE rather than GONE keeps the group's space in the layout, so hiding
                    // it does not shift surrounding views.
                    if (visible) {
                        ((Group) fragment2.binding.causaleGroup).setVisibility(View.VISIBLE);
                    } else {
                        ((Group) fragment2.binding.causaleGroup).setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            case 6: {
                Boolean navigateToResetModal = (Boolean) value;
                CausaleTicketFragment fragment6 = this.fragment;
                fragment6.getClass();
                // Acts only on TRUE. The container id is looked up from the horus data's
                // codiceContenitore and idPdR, and the destination receives the ticket id, that
                // container id and a provenienza of 31.
                if (navigateToResetModal != null && navigateToResetModal) {
                    TicketCartViewModel ticketCart = fragment6.ticketViewModel;
                    ticketCart.getClass();
                    Bundle args = new Bundle();
                    args.putString("idTicket", ticketCart.ticketId);
                    String resolveContainerId = ticketCart.db.selectIdContenitoreFromCodiceContenitoreAndIdPdr(
                            (String) ticketCart.horusData.get("codiceContenitore"),
                            (String) ticketCart.horusData.get("idPdR")
                    );
                    args.putString("idContenitore", resolveContainerId);
                    args.putInt("provenienza", 31);
                    fragment6.navigateToAction(2131230792, args);
                }
                break;
            }
            // Every id above 6, and any negative id, lands here and navigates when TRUE arrives.
            default: {
                Boolean navigateToTicketingHorus = (Boolean) value;
                BaseNavigationFragment fragment4 = this.fragment;
                fragment4.getClass();
                if (navigateToTicketingHorus != null && navigateToTicketingHorus) {
                    // The menu and the event screens after it read the ticket from their arguments.
                    Bundle menuArgs = new Bundle();
                    menuArgs.putString("idTicket", this.fragment.ticketViewModel.ticketId);
                    fragment4.navigateToAction(2131230791, menuArgs);
                }
                break;
            }
        }
    }
}
