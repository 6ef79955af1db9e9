package app.selection;

import android.content.Context;

/** The screens' view-model factory (app.ticket.attivazione.ViewModelFactory: the kind picks the view model) under the name some screens import it by. */
public class ViewModelFactory extends app.ticket.attivazione.ViewModelFactory {
    public ViewModelFactory(Context context, int n) {
        super(context, n);
    }
}
