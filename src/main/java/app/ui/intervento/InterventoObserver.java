/*
 * Observer for several live values on the intervention screen, with type choosing which one it
 * handles. Type 0 reacts to a true flag by ending the loading state, copying the label into the
 * note, and filling the header, deadline, assignee, link, operator and start views from the view
 * model. Type 1 puts a prefilled note into the input field. Types 2 and 4 show a snackbar from a
 * string resource id, type 3 shows a snackbar from message text, and any other type navigates when
 * its flag is true.
 */
package app.ui.intervento;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.E_2;

import app.shim.BaseNavigationFragment;
import text.QueryConcat;

import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.presentation.main.fragments.interventoposition.InterventoPositionFragment;

import java.util.Locale;

public final class InterventoObserver implements E_2 {
    public final int type;
    public final InterventoPositionFragment fragment;

    public InterventoObserver(InterventoPositionFragment positionFragment, int i) {
        this.type = i;
        this.fragment = positionFragment;
    }
    @Override
    public final void a(Object object) {
        switch (type) {
            case 0:
                // Only true fills the screen. A false value changes nothing, and the loading state
                // stays as it is.
                if (((Boolean) object).booleanValue()) {
                    InterventoPositionFragment fragment = this.fragment;
                    InterventoPositionViewModel viewmodel = fragment.viewModel;
                    viewmodel.loading.k(Boolean.FALSE);
                    // An empty label leaves the current note untouched.
                    if (!viewmodel.label.isEmpty()) {
                        viewmodel.note.l(viewmodel.label);
                    }

                    ((TextView) fragment.binding.ticketTitle).setText(fragment.getString(2131821053) + " " + viewmodel.ticketId);
                    ((TextView) fragment.binding.priorityView).setText("PRIORIT\u00c0: " + viewmodel.priority);

                    String deadline = viewmodel.expirationDate;
                    // With no expiration date, the deadline view keeps whatever text it already
                    // had.
                    if (deadline != null) {
                        SpannableString t = new SpannableString("SCADENZA: ".concat(deadline));
                        // "SCADENZA: " is 10 characters, so the bold covers the first five
                        // characters of deadline. A deadline shorter than five characters is
                        // bolded up to its end.
                        t.setSpan(new StyleSpan(1), 10, Math.min(15, t.length()), 33);
                        ((TextView) fragment.binding.deadlineView).setText(t);
                    }

                    ((TextView) fragment.binding.descriptionView).setText(viewmodel.anomalyDescription);
                    ((TextView) fragment.binding.statusView).setText(viewmodel.formattedAddress);
                    String assignee = viewmodel.user;
                    String assigneeFallback = viewmodel.userGroup;
                    // When user is null, the group name is shown instead.
                    if (assignee == null) {
                        assignee = assigneeFallback;
                    }

                    SpannableString assignedSpan = new SpannableString(QueryConcat.concat("ASSEGNATO A: ", assignee));
                    // "ASSEGNATO A: " is 13 characters long, so the bold span covers exactly the
                    // assignee name up to the end.
                    assignedSpan.setSpan(new StyleSpan(1), 13, assignedSpan.length(), 33);
                    ((TextView) fragment.binding.assignedView).setText(assignedSpan);

                    TextView linkview = (TextView) fragment.binding.linkView;
                    String link = viewmodel.anomalyNote;
                    // The link is shown only when it is non-null, non-empty and not the word
                    // "null" in any letter case, so "NULL" also hides the view.
                    if (link != null && !link.toLowerCase(Locale.ROOT).equals("null") && !link.isEmpty()) {
                        SpannableString linkSpan = new SpannableString(link);
                        linkSpan.setSpan(new UnderlineSpan(), 0, linkSpan.length(), 0);
                        linkview.setText(linkSpan);
                        linkview.setTextColor(Color.parseColor("#1A73E8"));
                        // Clicking the link opens DialogClickListener action 0, which shows this
                        // same text in an alert.
                        linkview.setOnClickListener(new DialogClickListener(fragment, 0, link));
                    } else {
                        linkview.setVisibility(View.GONE);
                    }

                    ((TextView) fragment.binding.operatorView).setText("OPERATORE: " + viewmodel.user);
                    ((TextView) fragment.binding.startView).setText("INIZIO LAVORI: " + viewmodel.startedAt);
                    ((TextInputEditText) fragment.binding.noteInput).setRawInputType(1);

                    String note = (String) viewmodel.note.d();
                    // The input field is filled only when the note already holds a value.
                    if (note != null) {
                        ((TextInputEditText) fragment.binding.noteInput).setText(note);
                    }
                }

                return;

            case 1:
                {
                    String prefilledNote = (String) object;
                    // A null value leaves the input field as it is.
                    if (prefilledNote != null) {
                        InterventoPositionFragment fragment = this.fragment;
                        ((TextInputEditText) fragment.binding.noteInput).setText(prefilledNote);
                        ((TextInputEditText) fragment.binding.noteInput).setSelection(prefilledNote.length());
                        fragment.viewModel.note.j(fragment.n());
                    }

                    return;
                }

            case 2:
                {
                    Integer errorMessageResId = (Integer) object;
                    InterventoPositionFragment fragment = this.fragment;
                    fragment.getClass();
                    if (errorMessageResId != null) {
                        // The snackbar is shown with a duration of -1. A null id shows nothing.
                        fragment.showSnackbarWithDuration(fragment.getString(errorMessageResId), -1);
                    }

                    return;
                }

            case 3:
                {
                    String message = (String) object;
                    BaseNavigationFragment base = this.fragment;
                    // A null message shows nothing.
                    if (message != null) {
                        base.showSnackbarWithDuration(message, -1);
                    } else {
                        base.getClass();
                    }

                    return;
                }

            case 4:
                {
                    Integer message2 = (Integer) object;
                    if (message2 != null) {
                        int messageResId = message2;
                        InterventoPositionFragment fragment = this.fragment;
                        // This type uses showSnackbar, which takes no duration, unlike types 2 and
                        // 3.
                        fragment.showSnackbar(fragment.getString(messageResId));
                    }

                    return;
                }

            default:
                {
                    Boolean redirect = (Boolean) object;
                    BaseNavigationFragment base2 = this.fragment;
                    base2.getClass();
                    // Both null and false are ignored, and navigation passes no arguments.
                    if (redirect != null && redirect) {
                        base2.navigateToAction(2131230849, null);
                    }

                    return;
                }
        }
    }
}
