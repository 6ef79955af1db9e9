package app.main.ui.listeners;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;

/**
 * Observers of the ticket summary: 0 success message id, 1 error message id, 2 a message text,
 * 3 the queued events (the list shows their descriptions), 4 the request to the server is over
 * (back home), 5 a state change of the cart (the summary is shown again).
 */
public final class LiveDataObserver implements E_2 {
    public final InterventoFragment fragment;
    public final int kind;

    public LiveDataObserver(InterventoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.showSnackbar(fragment.getString((Integer) value));
                return;
            case 1:
                fragment.showSnackbarWithDuration(fragment.getString((Integer) value), -1);
                return;
            case 2:
                fragment.showSnackbarWithDuration(String.valueOf(value), -1);
                return;
            case 3:
                if (fragment.adapter != null) {
                    fragment.adapter.items = fragment.viewModel.getDescriptions();
                    fragment.adapter.d();
                }
                return;
            case 4:
                if (Boolean.TRUE.equals(value)) {
                    fragment.navigateToHome();
                }
                return;
            default:
                if (fragment.binding != null) {
                    fragment.binding.noteText.setText(fragment.viewModel.note);
                }
        }
    }
}
