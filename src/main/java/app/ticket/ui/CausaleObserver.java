/*
 * Reacts to the causale screen's observed values, with one class serving eight streams chosen by
 * observerId. Message ids become snackbars, and a ready signal builds the causale selection
 * dialog. The selection and loading values update the input field, and a visibility flag shows or
 * hides the causale group. Two navigation signals open other screens, passing the ticket id as an
 * argument. Every case ignores a null value, and the three signal cases also ignore false.
 */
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

public final class CausaleObserver implements Observer {
    /**
     * Ids 0 to 6 select their own branch in onChanged; every other id falls to the default
     * navigation branch.
     */
    public final int observerId;
    public final CausaleTicketFragment fragment;

    public CausaleObserver(CausaleTicketFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (observerId) {
            case 0: {
                Integer messageId = (Integer) value;
                CausaleTicketFragment fragment = this.fragment;
                // getClass() has no effect here beyond failing when the fragment is null.
                fragment.getClass();
                if (messageId != null) {
                    // The duration passed is -1; case 1 below repeats this handling exactly.
                    fragment.showSnackbarWithDuration(fragment.getMessageText(messageId), -1);
                }
                break;
            }
            case 1: {
                Integer messageId1 = (Integer) value;
                CausaleTicketFragment fragment = this.fragment;
                fragment.getClass();
                if (messageId1 != null) {
                    fragment.showSnackbarWithDuration(fragment.getMessageText(messageId1), -1);
                }
                break;
            }
            case 2: {
                Boolean flag = (Boolean) value;
                CausaleTicketFragment fragment = this.fragment;
                if (flag != null && flag) {
                    // Loading is switched off first, and each true signal rebuilds the dialog from
                    // the current descriptions, replacing any earlier fragment.dialog.
                    fragment.causaleViewModel.loadingState.postValue(Boolean.FALSE);
                    List<String> descriptions = fragment.causaleViewModel.causaleDescriptions;
                    String title = fragment.getMessageText(2131821066);
                    ItemClickListener listener = new ItemClickListener(fragment, 1, descriptions);
                    fragment.dialog = BaseNavigationFragment.showSelectionDialog(title, descriptions, listener, fragment.context);
                    CausaleViewModel causaleViewModel = fragment.causaleViewModel;
                    // A single available causale is selected automatically.
                    if (causaleViewModel.causaleCodes.size() == 1) {
                        // Selecting index 0 here sets selectedIndex, so a later confirm click
                        // passes the -1 check without the user ever opening the dialog.
                        causaleViewModel.selectCausale(0);
                        causaleViewModel.autoSelectEvent.postValue(Boolean.TRUE);
                    }
                }
                break;
            }
            case 3: {
                String selectedDescription = (String) value;
                CausaleTicketFragment fragment = this.fragment;
                if (selectedDescription != null) {
                    ((TextInputEditText) fragment.binding.causaleInput).setText(selectedDescription);
                } else {
                    fragment.getClass();
                }
                break;
            }
            case 4: {
                Boolean loading = (Boolean) value;
                CausaleTicketFragment fragment = this.fragment;
                // The layout is enabled exactly when loading is false, so true blocks input and
                // false restores it.
                if (loading != null) {
                    ((TextInputLayout) fragment.binding.causaleInputLayout).setEnabled(!loading);
                } else {
                    fragment.getClass();
                }
                break;
            }
            case 5: {
                Boolean visible = (Boolean) value;
                CausaleTicketFragment fragment = this.fragment;
                fragment.getClass();
                if (visible != null) {
                    // INVISIBLE keeps the group's space in the layout, unlike GONE, so the
                    // surrounding views do not shift when it hides.
                    if (visible) {
                        ((Group) fragment.binding.causaleGroup).setVisibility(View.VISIBLE);
                    } else {
                        ((Group) fragment.binding.causaleGroup).setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            case 6: {
                Boolean navigateToResetModal = (Boolean) value;
                CausaleTicketFragment fragment = this.fragment;
                fragment.getClass();
                if (navigateToResetModal != null && navigateToResetModal) {
                    TicketCartViewModel ticketCart = fragment.ticketViewModel;
                    ticketCart.getClass();
                    Bundle args = new Bundle();
                    // The target screen gets three arguments: the ticket id, a container id looked
                    // up from the codiceContenitore and idPdR entries of horusData, and
                    // provenienza fixed at 31.
                    args.putString("idTicket", ticketCart.ticketId);
                    // Both horusData entries are cast to String, so each must be a String or null
                    // or the cast throws.
                    String resolveContainerId = ticketCart.db.selectIdContenitoreFromCodiceContenitoreAndIdPdr(
                            (String) ticketCart.horusData.get("codiceContenitore"),
                            (String) ticketCart.horusData.get("idPdR")
                    );
                    args.putString("idContenitore", resolveContainerId);
                    args.putInt("provenienza", 31);
                    fragment.navigateToAction(2131230792, args);
                }
                break;
            }
            default: {
                Boolean navigateToTicketingHorus = (Boolean) value;
                BaseNavigationFragment fragment = this.fragment;
                fragment.getClass();
                if (navigateToTicketingHorus != null && navigateToTicketingHorus) {
                    // The menu and the event screens after it read the ticket from their arguments.
                    Bundle menuArgs = new Bundle();
                    menuArgs.putString("idTicket", this.fragment.ticketViewModel.ticketId);
                    // Unlike case 6, only the ticket id is passed, with no container or
                    // provenienza value.
                    fragment.navigateToAction(2131230791, menuArgs);
                }
                break;
            }
        }
    }
}
