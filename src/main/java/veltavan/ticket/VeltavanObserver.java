package veltavan.ticket;

import android.widget.TextView;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.presentation.main.fragments.metronotteticket.VeltavanTicketFragment;

import java.util.Map;

/**
 * Observers of the night-watch ticket screen (the ticket variant of the patrol screen's
 * VeltavanObserver): 0 the ticket is read (the handed-in note fills the note field), 1 the
 * operator, 2 an error id of the cart, 3 a count of pending items (the close button is enabled
 * while nothing is pending), 4 a message text, 5 the ticket's data (its description is shown),
 * 6 a success id of the cart, 7 the close is over (back home).
 */
public final class VeltavanObserver implements E_2 {
    public final VeltavanTicketFragment fragment;
    public final int kind;

    public VeltavanObserver(VeltavanTicketFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0: {
                String note = fragment.ticketViewModel.note;
                if (Boolean.TRUE.equals(value) && note != null && !note.isEmpty()) {
                    fragment.binding.textInput.setText(note);
                    fragment.binding.textInput.setSelection(note.length());
                }
                return;
            }
            case 1:
            case 5: {
                TextView title = fragment.getView() == null ? null : (TextView) fragment.getView().findViewById(2131231567);
                if (title == null) {
                    return;
                }
                if (kind == 1) {
                    if (title.getText().length() == 0) {
                        title.setText("OPERATORE: " + value);
                    }
                } else {
                    title.setText(String.valueOf(((Map) value).get("Descrizione")));
                }
                return;
            }
            case 2:
            case 6:
                fragment.showSnackbarWithDuration(fragment.getString((Integer) value), -1);
                return;
            case 3:
                fragment.binding.firstButton.setEnabled(((Integer) value) == 0);
                return;
            case 4:
                fragment.showSnackbarWithDuration(String.valueOf(value), -1);
                return;
            default:
                if (Boolean.TRUE.equals(value)) {
                    fragment.navigateToHome();
                }
        }
    }
}
