/*
 * Reacts to LiveData changes on the session screen, and the action code decides which kind of
 * value it expects. Code 0 takes a list for the adapter. Code 1 treats true as a confirmed
 * cancellation, then resets, shows a message and goes home. Any other code treats true as a
 * request to open pallet selection for the current container.
 */
package app.ui.sessione;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.adapter.SessioneAdapter;
import app.main.ui.ShoppingCartViewModel;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import java.util.List;

public final class SessioneObserver implements Observer {
  public final int action;
  public final SessioneFragment fragment;

  public SessioneObserver(SessioneFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object value) {
    switch (action) {
      case 0:
        List list = (List) value;
        // A null list is ignored, so the adapter keeps its previous items.
        if (list != null) {
          SessioneAdapter adapter = this.fragment.adapter;
          adapter.items = list;
          adapter.d();
        }
        break;
      case 1:
        Boolean bool = (Boolean) value;
        SessioneFragment fragment = this.fragment;
        // Null and false are both ignored; only an explicit true resets the view model and leaves
        // the screen.
        if (bool != null && bool.booleanValue()) {
          fragment.viewModel.reset();
          fragment.showSnackbar(fragment.m(R.string.sessione_annull_string));
          fragment.navigateToHome();
        }
        break;
      default:
        Boolean bool2 = (Boolean) value;
        SessioneFragment fragment2 = this.fragment;
        fragment2.getClass();
        if (bool2 != null && bool2.booleanValue()) {
          ShoppingCartViewModel viewModel = fragment2.viewModel;
          viewModel.getClass();
          Bundle bundle = new Bundle();
          bundle.putString("idContenitore", viewModel.containerId);
          // The destination receives the container id and the fixed value 25 under the provenienza
          // key.
          bundle.putInt("provenienza", 25);
          fragment2.navigateToAction(R.id.toChoosePalletFragment, bundle);
        }
        break;
    }
  }
}
