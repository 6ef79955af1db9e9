package app.cart;

import android.content.Context;

import app.main.ui.ShoppingCartViewModel;

/** The maintenance screens' view-model factory (app.presentation.main.ViewModelFactory, built on the maintenance cart) under the name some screens import it by. */
public class CartViewModelFactory extends app.presentation.main.ViewModelFactory {
    public CartViewModelFactory(Context context, ShoppingCartViewModel cart, int type) {
        super(context, cart, type);
    }
}
