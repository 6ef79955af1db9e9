/*
 * Holds a single message string, fixed when the view model is constructed.
 */
package app.main.ui;

import androidx.lifecycle.ViewModel;

public final class MessageViewModel extends ViewModel {
    public final String message;

    public MessageViewModel(final String message) {
        this.message = message;
    }
}
