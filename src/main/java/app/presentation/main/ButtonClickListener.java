/*
 * Turns button clicks on the causale screen into actions, choosing one of three by the int given
 * at construction. Type 0 opens the selection dialog that the fragment keeps. Type 1 first checks
 * that a causale is chosen. It then copies the screen's choice, its note and its navigation
 * arguments into the shared ShoppingCartViewModel and raises one of two request events. Any other
 * type resets that shared model and returns to the home screen.
 */
package app.presentation.main;

import android.os.BaseBundle;
import android.view.View;

import app.main.ui.ShoppingCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final CausaleFragment fragment;

    public ButtonClickListener(CausaleFragment causaleFragment, int type) {
        this.type = type;
        this.fragment = causaleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                onClickType0(this.fragment);
                break;
            case 1:
                onClickType1(this.fragment);
                break;
            // Every type other than 0 and 1 lands here, negatives included.
            default:
                onClickType2(this.fragment);
                break;
        }
    }

    private void onClickType0(CausaleFragment causaleFragment) {
        causaleFragment.dialog.show();
    }

    private void onClickType1(CausaleFragment causaleFragment) {
        CausaleViewModel viewModel = causaleFragment.viewModel;
        // -1 is the no-selection value the factory gives selectedIndex; the error is posted and
        // the repository is left untouched.
        if (viewModel.selectedIndex == -1) {
            viewModel.errorMessage.l(R.string.scegli_causale);
            return;
        }
        String noteText = (String) viewModel.searchText.d();
        // causaleIds, causaleNames and causaleFlags are read at the same index, so the three lists
        // must stay parallel.
        String causaleId = (String) viewModel.causaleIds.get(viewModel.selectedIndex);
        ShoppingCartViewModel repository = viewModel.repository;
        BaseBundle bundle = viewModel.arguments;
        repository.attributes = repository.dbHelper.selectDataOfCausaleInterventi(causaleId);
        repository.note = noteText;
        // getString gives null for a key missing from the bundle, and getBoolean below gives
        // false; a null arguments bundle throws here.
        repository.containerId = bundle.getString("idContenitore");
        repository.ticketType = bundle.getString("codiceContenitore");
        repository.pendingId = bundle.getString("matricola");
        repository.electronicId = bundle.getString("idSelectedDordeMex");
        repository.modelCode = bundle.getString("idPdr");
        // This must come after the modelCode assignment, because the lookup is keyed on that
        // value.
        repository.serialCode = repository.dbHelper.selectDescrizioneOfPdR(repository.modelCode);
        repository.sourceCode = bundle.getString("idClienteUtente");
        repository.photoRequired = bundle.getBoolean("inMagazzino");
        repository.session.ensureSessionName();
        // The start is recorded in milliseconds since the Unix epoch.
        repository.startTime.l(System.currentTimeMillis());
        // These events are raised only after every repository field above is set. A flag equal to
        // "1" picks addRequested, and "0" or any other text picks otherRequested.
        if (((String) viewModel.causaleFlags.get(viewModel.selectedIndex)).equalsIgnoreCase("1")) {
            viewModel.addRequested.l(true);
        } else {
            viewModel.otherRequested.l(true);
        }
    }

    private void onClickType2(CausaleFragment causaleFragment) {
        causaleFragment.causaleViewModel.reset();
        causaleFragment.navigateToHome();
    }
}
