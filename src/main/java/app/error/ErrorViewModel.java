/*
 * Holds the error screen's two live-data fields for export outcomes.
 */
package app.error;

import lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ErrorViewModel extends ViewModel {

    public MutableLiveData exportResult;
    public MutableLiveData exportStatus;
}
