package app.error;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds the export state. exportStatus receives the Boolean result of each zip export.
 */
public final class ErrorViewModel extends ViewModel {

    public D_2 exportResult;
    public D_2 exportStatus;
}
