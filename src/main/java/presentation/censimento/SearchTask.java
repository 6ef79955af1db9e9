/*
 * Runs one deferred search as a TimerTask, so on the Timer's background thread, with the
 * constructor's type choosing what the target is and which query runs. Most branches trim the
 * query, run a lookup on the target's database helper and hand the resulting map to that target's
 * results field. Branch 5 instead passes the untrimmed text to the watcher's fragment, while
 * branch 1 and the default delegate to a method on the target. The target must match the type, or
 * its cast throws ClassCastException.
 */
package presentation.censimento;

import teldarix.TeldaRixViewModel;
import app.dordemex.callbacks.DordeMexCensibiliViewModel;
import horus.support.SearchTextWatcher;

import app.contenitori.ContenitoriSearchModel;
import app.elettronica.RicercaElettronicaViewModel;
import app.pdr.RicercaPdrViewModel;

import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public final class SearchTask extends TimerTask {
    /** Selects the kind of target the query is run against. */
    public final int type;
    public final Object target;
    public final CharSequence query;

    public SearchTask(final CharSequence query, final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
        this.query = query;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CensimentoViewModel viewModel = (CensimentoViewModel) target;
                // The query must be a String instance here, not just any CharSequence; surrounding
                // spaces are trimmed before the lookup.
                String searchString = ((String) query).trim();
                Map<String, List<String>> data =
                        viewModel.database.selectPdRInfoLike(searchString);
                viewModel.searchResults.l(data);
                break;
            }
            case 1:
                ((DordeMexCensibiliViewModel) target).loadDordeMexCensibili(-1,
                        ((String) query).trim());
                break;
            case 2: {
                ContenitoriSearchModel viewModel = (ContenitoriSearchModel) target;
                String searchString = ((String) query).trim();
                Map<String, List<String>> data =
                        viewModel.dbHelper.selectContenitoriLike(searchString);
                viewModel.searchResults.l(data);
                break;
            }
            case 3: {
                RicercaElettronicaViewModel viewModel = (RicercaElettronicaViewModel) target;
                String searchString = ((String) query).trim();
                Map<String, List<String>> data =
                        viewModel.dbHelper.selectElettronicheLike(searchString,
                                viewModel.associationType);
                viewModel.elettronicheLive.l(data);
                break;
            }
            case 4: {
                RicercaPdrViewModel viewModel = (RicercaPdrViewModel) target;
                String searchString = ((String) query).trim();
                Map<String, List<String>> data =
                        viewModel.dbHelper.selectPdRInfoLike(searchString);
                viewModel.pdrLive.l(data);
                break;
            }
            // Only this branch accepts any CharSequence, converting it with String.valueOf and
            // keeping its spaces.
            case 5:
                ((SearchTextWatcher) target).fragment.searchQuery.l(String.valueOf(query));
                break;
            // Covers every type above 5.
            default:
                ((TeldaRixViewModel) target).loadHorusIdsLike(((String) query).trim());
                break;
        }
    }
}
