/*
 * Copies the text of an input field into the view model after each edit. Kind 0 writes to
 * newSimIccid and any other kind writes to note.
 */
package app.ticketing2;

import android.text.Editable;

import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;

import app.shim.TextWatcherAdapter;

public final class TicketingTextWatcher extends TextWatcherAdapter {
  public final int kind;
  public final TicketingSostituzioneDordeMexFragment fragment;

  public TicketingTextWatcher(TicketingSostituzioneDordeMexFragment ticketingSostituzioneDordeMexFragment, int i) {
    this.kind = i;
    this.fragment = ticketingSostituzioneDordeMexFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    switch (this.kind) {
      case 0:
        TicketSearchViewModel ticketSearchViewModel = this.fragment.viewModel;
        // The whole current text is stored on each change, so an emptied field gives an empty
        // string rather than null.
        String text = editable.toString();
        ticketSearchViewModel.newSimIccid.setValue(text);
        return;
      default:
        TicketSearchViewModel ticketSearchViewModel2 = this.fragment.viewModel;
        String text2 = editable.toString();
        ticketSearchViewModel2.note.setValue(text2);
        return;
    }
  }
}
