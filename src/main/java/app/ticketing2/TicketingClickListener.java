/*
 * Handles the clicks on the Horus ID replacement screen, with the kind choosing the action. Kinds
 * 0, 2 and 3 open the dialogs for picking the old device, the removal reason and the new device.
 * Kinds 1 and 4 open the barcode scanner, and kind 6 opens the ticket search list. Kind 5 moves
 * the old SIM ICCID to the new one. Any other kind checks the three selections, builds a cart item
 * from the view model's state, adds it through the cart view model, and then raises successEvent.
 */
package app.ticketing2;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;

import app.main.ui.TicketCartViewModel;
import app.network.ParamsMap;
import app.network.RequestParams;
import app.shim.OneShotLiveData;

public final class TicketingClickListener implements View.OnClickListener {
  public final int kind;
  public final TicketingSostituzioneDordeMexFragment fragment;

  public TicketingClickListener(TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment2, int kind) {
    this.kind = kind;
    this.fragment = ticketingSostituzioneDordeMexFragment2;
  }

  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      case 0:
        fragment.oldDordeMexDialog.show();
        return;
      case 1:
        TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment = this.fragment;
        Bundle createBundle = ticketingSostituzioneDordeMexFragment.viewModel.createBundle();
        // The two scanner buttons differ only in this "path" value: 23 here and 24 in kind 4. The
        // scanner screen receives it in the bundle.
        createBundle.putInt("path", 23);
        ticketingSostituzioneDordeMexFragment.navigateToAction(R.id.action_ticketingSostituzioneDordeMexFragment_to_barcodeScanner, createBundle);
        break;
      case 2:
        fragment.removalReasonDialog.show();
        return;
      case 3:
        fragment.newDordeMexDialog.show();
        return;
      case 4:
        TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment2 = this.fragment;
        Bundle createBundle2 = ticketingSostituzioneDordeMexFragment2.viewModel.createBundle();
        createBundle2.putInt("path", 24);
        ticketingSostituzioneDordeMexFragment2.navigateToAction(R.id.action_ticketingSostituzioneDordeMexFragment_to_barcodeScanner, createBundle2);
        break;
      case 5:
        // Moves the old SIM ICCID over to the new device's field.
        TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment3 = this.fragment;
        TicketSearchViewModel viewModel = ticketingSostituzioneDordeMexFragment3.viewModel;
        // Both conditions are needed: an old device must be selected, and its ICCID must be
        // non-empty, with null counted as empty. For example, selectedOldIndex 2 with a null ICCID
        // gives false, and the click does nothing.
        boolean hasOld = viewModel.selectedOldIndex != -1 && !((String) viewModel.oldSimIccid.getValue() == null ? "" : (String) viewModel.oldSimIccid.getValue()).isEmpty();
        if (hasOld) {
          String old = (String) ticketingSostituzioneDordeMexFragment3.viewModel.oldSimIccid.getValue();
          if (old == null) {
            old = "";
          }
          ticketingSostituzioneDordeMexFragment3.binding.thirdInput.setText(old);
          ticketingSostituzioneDordeMexFragment3.viewModel.newSimIccid.setValue(old);
          // oldSimIccid is emptied after the copy, so the ICCID is left only on the new device's
          // field and in newSimIccid.
          ticketingSostituzioneDordeMexFragment3.viewModel.oldSimIccid.setValue("");
          break;
        }
        break;
      case 6:
        TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment4 = this.fragment;
        // The shared draft is reset before the search list screen opens; the bundle marks the
        // origin with "provenienza" 19.
        ticketingSostituzioneDordeMexFragment4.sharedViewModel.resetDraft();
        Bundle createBundle3 = ticketingSostituzioneDordeMexFragment4.viewModel.createBundle();
        createBundle3.putInt("provenienza", 19);
        ticketingSostituzioneDordeMexFragment4.navigateToAction(R.id.action_ticketingSostituzioneDordeMexFragment_to_searchTicketList, createBundle3);
        break;
      default:
        TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment5 = this.fragment;
        ticketingSostituzioneDordeMexFragment5.viewModel.loadFromContext(ticketingSostituzioneDordeMexFragment5.context);
        TicketSearchViewModel viewModel2 = ticketingSostituzioneDordeMexFragment5.viewModel;
        TicketCartViewModel ticketCartViewModel = viewModel2.apiClient;
        OneShotLiveData oneShotLiveData = viewModel2.errorEvent;
        // The checks run in order: old device, then reason, then new device. Only the first
        // missing choice is reported through errorEvent, and nothing is added. For example, with
        // an old device picked but reason index -1, only snack_select_removal_reason is shown.
        if (viewModel2.selectedOldIndex == -1) {
          oneShotLiveData.setValue(R.string.snack_select_old_removed_device);
        } else if (viewModel2.selectedReasonIndex == -1) {
          oneShotLiveData.setValue(R.string.snack_select_removal_reason);
        } else if (viewModel2.selectedNewIndex == -1) {
          oneShotLiveData.setValue(R.string.snack_select_new_installed_device);
        } else {
          // One selected index reads the paired lists oldHorusIds and oldHorusCodes, and likewise
          // the new lists, so each pair must keep the same order and length.
          String oldDordeMex = (String) viewModel2.oldHorusIds.get(viewModel2.selectedOldIndex);
          String oldHorusCode = (String) viewModel2.oldHorusCodes.get(viewModel2.selectedOldIndex);
          // A null ICCID, new ICCID or note is sent as an empty string.
          String old2 = (String) viewModel2.oldSimIccid.getValue();
          if (old2 == null) {
            old2 = "";
          }
          String newDordeMex = (String) viewModel2.newHorusIds.get(viewModel2.selectedNewIndex);
          String newHorusCode = (String) viewModel2.newHorusCodes.get(viewModel2.selectedNewIndex);
          String newIccid = (String) viewModel2.newSimIccid.getValue();
          if (newIccid == null) {
            newIccid = "";
          }
          String pdrId = viewModel2.database.selectIdPdrContenitore(viewModel2.containerId);
          String reasonId = (String) viewModel2.reasonIds.get(viewModel2.selectedReasonIndex);
          String note = (String) viewModel2.note.getValue();
          if (note == null) {
            note = "";
          }

          RequestParams myEventParams = new RequestParams();
          myEventParams.put("idTipo", "8");
          myEventParams.put("idSottotipo", "1");
          // The event note names the replaced device; for an old code H12 it becomes "sostituisce
          // H12".
          myEventParams.put("note", "sostituisce " + oldHorusCode);
          myEventParams.put("gpsLat", viewModel2.gpsLat);
          myEventParams.put("gpsLon", viewModel2.gpsLon);
          myEventParams.put("idPdr", pdrId);
          myEventParams.put("idContenitore", viewModel2.containerId);
          myEventParams.put("idElettronica", newDordeMex);
          // The session value is read from the cart view model's draft.
          myEventParams.put("sessione", (String) ticketCartViewModel.draft.value);
          myEventParams.put("tempoManutenzione", "30");
          myEventParams.put("variabileCiclo", "0");

          RequestParams dordeMexReplacementParams = new RequestParams();
          dordeMexReplacementParams.put("idHorusOld", oldDordeMex);
          dordeMexReplacementParams.put("codHorusOld", oldHorusCode);
          dordeMexReplacementParams.put("simIccidDordeMexOld", old2);
          dordeMexReplacementParams.put("idHorusNew", newDordeMex);
          dordeMexReplacementParams.put("codHorusNew", newHorusCode);
          dordeMexReplacementParams.put("simIccidDordeMexNew", newIccid);
          dordeMexReplacementParams.put("idMotivoRimozione", reasonId);
          dordeMexReplacementParams.put("noteRimozione", note);

          RequestParams ticketCartItemParams = new RequestParams();
          // The cart description shows the swap; for old code H12 and new code H34 it is "H12 ->
          // H34".
          ticketCartItemParams.put("descrizione", oldHorusCode + " -> " + newHorusCode);
          ticketCartItemParams.put("isManutenzione", false);
          ticketCartItemParams.put("isDordeMex", true);

          // The event parameters and the replacement parameters are nested inside the cart item's
          // own map, under "eventoManutenzione" and "dbOperation".
          ParamsMap myParam = ticketCartItemParams.params;
          myParam.put("eventoManutenzione", myEventParams);
          myParam.put("dbOperation", dordeMexReplacementParams);

          ticketCartViewModel.addItem(ticketCartItemParams);
          // successEvent is set only after the item has been added to the cart.
          viewModel2.successEvent.setValue(true);
        }
        break;
    }
  }
}
