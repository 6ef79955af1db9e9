/*
 * Copies each edit of one of the association screen's text fields into the view model. The number
 * given at construction picks the target: 0 spinnerValue, 1 statusText, 2 containerTag, and any
 * other number containerTagChar. After each change the whole field text is passed to that target's
 * l. The save click later reads these values back.
 */
package app.association;

import android.text.Editable;

import app.shim.TextWatcherAdapter;

import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

/**
 * Only afterTextChanged is overridden; the other TextWatcher callbacks come from
 * TextWatcherAdapter.
 */
public final class AssociazioneTextWatcher extends TextWatcherAdapter {
    public final int field;
    public final AssociazioneFragment fragment;

    public AssociazioneTextWatcher(AssociazioneFragment fragment, int i) {
        this.field = i;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.field;
        AssociazioneFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AssociationViewModel viewModel = fragment.viewModel;
                String s = editable.toString();
                viewModel.spinnerValue.l(s);
                break;
            case 1:
                AssociationViewModel viewModel2 = fragment.viewModel;
                String s2 = editable.toString();
                viewModel2.statusText.l(s2);
                break;
            case 2:
                AssociationViewModel viewModel3 = fragment.viewModel;
                String s3 = editable.toString();
                viewModel3.containerTag.l(s3);
                break;
            // Every field number other than 0 to 2 ends here, so an unknown number writes to
            // containerTagChar.
            default:
                AssociationViewModel viewModel4 = fragment.viewModel;
                String s4 = editable.toString();
                viewModel4.containerTagChar.l(s4);
                break;
        }
    }
}
