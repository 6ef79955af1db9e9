package app.main.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;

/**
 * A note link of the ticket summary (Note PDR, Note Anomalia): opens a dialog with the title and
 * the whole note.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final InterventoFragment fragment;
    public final String title;
    public final String text;

    public NoteClickListener(InterventoFragment fragment, String title, String text) {
        this.fragment = fragment;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.context).setTitle(title).setMessage(text).create().show();
    }
}
