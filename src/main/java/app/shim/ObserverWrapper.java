/*
 * Delivers LiveData changes in one of two ways chosen by kind. Kind 0 passes a value on to a
 * wrapped observer only if the shared dispatched flag of its OneShotLiveData is still set. Any
 * other kind treats the value as a Boolean; when it is true, it shows a snackbar on the
 * TeldaRixFragment and navigates to the menu destination.
 */
package app.shim;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

/**
 * Observer whose behaviour is chosen by {@code kind}: kind 0 forwards values of a {@link OneShotLiveData}
 * once, other kinds react to the result of {@link TeldaRixFragment}.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ObserverWrapper(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object navigateTo) {
        switch (kind) {
            case 0:
                final var oneShotLiveData = (OneShotLiveData) receiver;
                final var downstreamObserver = (Observer) argument;
                // The compare-and-set clears the flag as it reads it. With two observers, setValue
                // sets it true, the first wrapper swaps it to false and forwards, and the second
                // sees false and drops the value.
                if (oneShotLiveData.dispatched.compareAndSet(true, false))
                    downstreamObserver.onChanged(navigateTo);
                return;
            default:
                final var goToLibraryFragment = (TeldaRixFragment) receiver;
                final var args = (Bundle) argument;
                final var shouldCollapseForKeyboard = (Boolean) navigateTo;
                // A null or false value does nothing, so only a true value triggers the snackbar
                // and navigation.
                if (shouldCollapseForKeyboard != null && shouldCollapseForKeyboard) {
                    final var errorMessage = goToLibraryFragment.m(R.string.collision_reason_ambiguous);
                    goToLibraryFragment.showSnackbar(errorMessage);
                    goToLibraryFragment.navigateToAction(R.id.action_teldaRixFragment_to_menuFragment, args);
                }
                return;
        }
    }
}
