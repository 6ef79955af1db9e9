/*
 * Handles picks from the three list dialogs on the replacement screen. Kind 0 selects the new
 * device, kind 1 the old device, and any other kind the removal reason. Each branch maps the
 * picked label back to its position in items, passes that index to the view model, and closes the
 * matching dialog.
 */
package app.ticketing2;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;

import java.util.List;

public final class TicketingItemClickListener implements AdapterView.OnItemClickListener {
  public final int kind;
  public final TicketingSostituzioneDordeMexFragment fragment;
  public final List items;

  public TicketingItemClickListener(TicketingSostituzioneDordeMexFragment fragment, List items, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    switch (this.kind) {
      case 0:
        TicketingSostituzioneDordeMexFragment fragment = this.fragment;
        fragment.getClass();
        String selection = (String) parent.getItemAtPosition(position);
        // indexOf matches by equals and returns the first hit, so with two equal labels the first
        // position is used every time.
        int index = this.items.indexOf(selection);
        fragment.viewModel.selectNewDordeMex(index, null);
        fragment.newDordeMexDialog.dismiss();
        break;
      case 1:
        TicketingSostituzioneDordeMexFragment fragment2 = this.fragment;
        fragment2.getClass();
        String selection2 = (String) parent.getItemAtPosition(position);
        int index2 = this.items.indexOf(selection2);
        fragment2.viewModel.selectOldDordeMex(index2);
        fragment2.oldDordeMexDialog.dismiss();
        break;
      default:
        String selection3 = (String) parent.getItemAtPosition(position);
        int index3 = this.items.indexOf(selection3);
        TicketingSostituzioneDordeMexFragment fragment3 = this.fragment;
        TicketSearchViewModel viewModel = fragment3.viewModel;
        // The index is used directly in reasonValues, so the picked label must be found in items,
        // and items must line up with reasonValues.
        viewModel.selectedReasonIndex = index3;
        String reasonValue = (String) viewModel.reasonValues.get(index3);
        viewModel.selectedReason.setValue(reasonValue);
        // The dialog closes only after the reason index and its value have been stored.
        fragment3.removalReasonDialog.dismiss();
        break;
    }
  }
}
