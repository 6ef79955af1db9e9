package attivazione;

import android.content.Context;

/** The screens' view-model factory (app.ticket.attivazione.ViewModelFactory: the kind picks the view model) under the name some screens import it by. */
public class AttivazioneViewModelFactory extends app.ticket.attivazione.ViewModelFactory {
    public AttivazioneViewModelFactory(Context context, int n) {
        super(context, n);
    }
}
