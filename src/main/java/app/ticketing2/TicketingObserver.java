/*
 * Applies TicketSearchViewModel LiveData updates to the replacement fragment, with the kind
 * choosing the update. Kind 0 goes to the cart when the value is true, and kind 1 shows a message
 * as a snackbar. Kind 2 restores pending selections once its flag turns true. The other kinds copy
 * strings into the screen's text fields; kind 6 and the default kind also put the text back into
 * the view model.
 */
package app.ticketing2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;

public final class TicketingObserver implements Observer {
  public final int kind;
  public final TicketingSostituzioneDordeMexFragment fragment;

  public TicketingObserver(TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment, int kind) {
    this.kind = kind;
    this.fragment = ticketingSostituzioneDordeMexFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.kind) {
      case 0:
        Boolean passed = (Boolean) obj;
        TicketingSostituzioneDordeMexFragment fragment = this.fragment;
        fragment.getClass();
        // Null or false is ignored; only true leads to the cart, with the ticket id in the bundle.
        if (passed != null && passed.booleanValue()) {
          TicketSearchViewModel viewModel = fragment.viewModel;
          viewModel.getClass();
          Bundle b = new Bundle();
          b.putString("idTicket", viewModel.ticketId);
          fragment.navigateToAction(R.id.action_ticketingSostituzioneDordeMexFragment_to_ticketingCartFragment, b);
          return;
        }
        break;
      case 1:
        Integer message = (Integer) obj;
        TicketingSostituzioneDordeMexFragment fragment2 = this.fragment;
        fragment2.getClass();
        if (message != null) {
          fragment2.showSnackbarWithDuration(fragment2.getString(message.intValue()), -1);
          return;
        }
        return;
      case 2:
        // Restores the pending selections once the data is ready.
        Boolean resetPending = (Boolean) obj;
        if (resetPending != null && resetPending.booleanValue()) {
          TicketingSostituzioneDordeMexFragment currentFragment = this.fragment;
          TicketSearchViewModel viewModel = currentFragment.viewModel;
          // The flag is cleared before the restore, so a single true value runs the restore only
          // once; the false delivered next is ignored by the check above.
          viewModel.resetFlag.setValue(Boolean.FALSE);
          TicketSearchViewModel viewModel2 = currentFragment.viewModel;
          int i = viewModel2.pendingOldIndex;
          // A pending index wins; failing that, a sole old device is chosen automatically. For
          // example, pendingOldIndex -1 with one old ID selects index 0, while two IDs select
          // nothing.
          if (i != -1) {
            viewModel2.selectOldDordeMex(i);
          } else if (viewModel2.oldHorusIds.size() == 1) {
            viewModel2.selectOldDordeMex(0);
          }
          int i2 = viewModel2.pendingReasonIndex;
          if (i2 != -1) {
            viewModel2.selectedReasonIndex = i2;
            // pendingReasonIndex must be a valid index into reasonValues.
            String reasonValue = (String) viewModel2.reasonValues.get(i2);
            viewModel2.selectedReason.setValue(reasonValue);
          }
          // The note is overwritten only by non-empty descriptions, so an empty value leaves the
          // current note.
          if (!viewModel2.descriptions.isEmpty()) {
            viewModel2.note.setValue(viewModel2.descriptions);
          }
          int i3 = viewModel2.pendingNewIndex;
          if (i3 != -1) {
            // The new device follows the same rule as the old one, and pendingNewValue is passed
            // in both branches.
            viewModel2.selectNewDordeMex(i3, viewModel2.pendingNewValue);
            return;
          } else if (viewModel2.newHorusIds.size() == 1) {
            viewModel2.selectNewDordeMex(0, viewModel2.pendingNewValue);
            return;
          } else {
            return;
          }
        }
        break;
      case 3:
        String oldDordeMex = (String) obj;
        TicketingSostituzioneDordeMexFragment fragment3 = this.fragment;
        if (oldDordeMex != null) {
          // Kinds 3, 4, 5 and 7 change a field only for a non-null value; null leaves the field as
          // it is.
          fragment3.binding.secondInput.setText(oldDordeMex);
          return;
        } else {
          fragment3.getClass();
          return;
        }
      case 4:
        String oldCode = (String) obj;
        TicketingSostituzioneDordeMexFragment fragment4 = this.fragment;
        if (oldCode != null) {
          fragment4.binding.fifthInput.setText(oldCode);
          return;
        } else {
          fragment4.getClass();
          return;
        }
      case 5:
        String newDordeMex = (String) obj;
        TicketingSostituzioneDordeMexFragment fragment5 = this.fragment;
        if (newDordeMex != null) {
          fragment5.binding.inputText.setText(newDordeMex);
          return;
        } else {
          fragment5.getClass();
          return;
        }
      case 6:
        String prefillNote = (String) obj;
        if (prefillNote != null) {
          TicketingSostituzioneDordeMexFragment fragment6 = this.fragment;
          fragment6.binding.sixthInput.setText(prefillNote);
          // The cursor is placed after the prefilled text, so typing goes on from the end.
          fragment6.binding.sixthInput.setSelection(prefillNote.length());
          // postValue delivers on the main thread later, after this callback has returned.
          fragment6.viewModel.note.postValue(prefillNote);
          return;
        }
        return;
      case 7:
        String newCode = (String) obj;
        TicketingSostituzioneDordeMexFragment fragment7 = this.fragment;
        if (newCode != null) {
          fragment7.binding.fourthInput.setText(newCode);
          return;
        } else {
          fragment7.getClass();
          return;
        }
      default:
        String prefillIccid = (String) obj;
        if (prefillIccid != null) {
          TicketingSostituzioneDordeMexFragment fragment8 = this.fragment;
          fragment8.binding.thirdInput.setText(prefillIccid);
          fragment8.binding.thirdInput.setSelection(prefillIccid.length());
          // The ICCID prefill follows the same steps as the note: set the text, move the cursor to
          // the end, post the value.
          fragment8.viewModel.newSimIccid.postValue(prefillIccid);
          return;
        }
        return;
    }
  }
}
