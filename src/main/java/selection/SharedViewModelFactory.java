package selection;

import android.content.Context;

/** The shared view-model factory (app.horus.selection.ViewModelFactory: the id picks the view model, 7 the maintenance cart, 8 the ticket cart) under the name some screens import it by. */
public class SharedViewModelFactory extends app.horus.selection.ViewModelFactory {
    public SharedViewModelFactory(Context context, int n) {
        super(context, n);
    }
}
