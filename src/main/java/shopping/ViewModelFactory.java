package shopping;

import android.content.Context;

/** The shared view-model factory (app.horus.selection.ViewModelFactory: 7 the maintenance cart) under the name the HORUS menu imports it by. */
public class ViewModelFactory extends app.horus.selection.ViewModelFactory {
    public ViewModelFactory(Context context, int n) {
        super(context, n);
    }
}
