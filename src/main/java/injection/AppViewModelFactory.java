package injection;

import android.content.Context;

/** The screens' view-model factory (app.ticket.attivazione.ViewModelFactory: the kind picks the view model) under the name some screens import it by. */
public class AppViewModelFactory extends app.ticket.attivazione.ViewModelFactory {
    public AppViewModelFactory(Context context, int n) {
        super(context, n);
    }
}
