/*
 * Handles clicks on the session screen, with one listener class serving three buttons chosen by
 * the action code given at construction. Code 0 opens the photo dialog. Code 1 checks the cart
 * before either saving it or asking for a photo. Any other code records the current session for
 * cancellation and, only if that succeeds, clears the view model and returns home.
 */
package app.ui.sessione;

import android.view.View;

import app.Logger2;
import app.main.ui.ShoppingCartViewModel;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import java.util.List;

public final class SessioneClickListener implements View.OnClickListener {
  public final int action;
  public final SessioneFragment fragment;

  public SessioneClickListener(SessioneFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        fragment.navigateToAction(R.id.toPhotoDialog, null);
        break;
      case 1:
        ShoppingCartViewModel viewModel = fragment.viewModel;
        List list = (List) viewModel.cartItems.d();
        // A cart list that is null or empty shows the no-container error instead of saving.
        if (list != null && !list.isEmpty()) {
          // When a photo is required, a true event is posted instead of saving directly.
          if (viewModel.isPhotoRequired()) {
            viewModel.secondaryEvent.k(Boolean.TRUE);
          } else {
            viewModel.saveCart();
          }
        } else {
          viewModel.errorMessage.l(R.string.nessun_contenitore);
        }
        break;
      default:
        SessioneFragment fragment = this.fragment;
        ShoppingCartViewModel viewModel2 = fragment.viewModel;
        String str = (String) viewModel2.session.value;
        boolean inserted;
        // With no current session id, nothing is inserted, so the screen stays where it is.
        if (str == null) {
          inserted = false;
        } else {
          inserted = viewModel2.dbHelper.insertSessioneDaAnnullare(str);
          if (inserted) {
            Logger2.logJoined(
                "Inserimento sessione ", str, " da annullare riuscito!", "ShoppingCartViewModel");
          } else {
            Logger2.logJoined(
                "Inserimento sessione ", str, " da annullare non riuscito!", "ShoppingCartViewModel");
            viewModel2.errorMessage.l(R.string.impossibileInserireSessioneDaAnnullare);
          }
        }
        // Reset and navigation happen only after a successful insert; a failed insert keeps the
        // cart and shows the error set above.
        if (inserted) {
          fragment.viewModel.reset();
          fragment.navigateToHome();
        }
    }
  }
}
