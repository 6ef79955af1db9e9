/*
 * Wraps a NavBackStackEntry, copying its destination, arguments, state and ids into fields. The
 * constructor also builds the entry's view model store, lifecycle registry and factories.
 * updateState runs a one-time restore on its first call, then drives lifecycleRegistry to the
 * lower of lifecycleState and maxLifecycleState. getSavedState hands out a separate Bundle holding
 * the arguments, and toString joins a name derived from NavBackStackEntry.class, the entry id and
 * the destination.
 */
package app.navigation;

import A.G_2;

import M0.n_2;

import O0.l_2;

import U0.a_2;

import a6.f_2;
import a6.i;

import android.os.Bundle;

import androidx.lifecycle.O_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.Arrays;

import app.collections.s6_2;

/**
 * This model holds the state of a navigation back stack entry.
 */
public final class NavEntryState {
    public final NavBackStackEntry entry;
    public final String entryId;
    public final Bundle defaultArguments;
    public final v_2 lifecycleRegistry;
    public final G_2 viewModelStore;
    public final n_2 savedStateRegistry;

    public boolean restored;
    public o_2 lifecycleState;
    public o_2 maxLifecycleState;

    public final NavDestination destination;
    public final Bundle arguments;

    public NavEntryState(NavBackStackEntry entry) {
        this.entry = entry;
        destination = entry.destination;
        arguments = entry.P;
        lifecycleState = entry.Q;
        savedStateRegistry = entry.R;
        entryId = entry.S;
        defaultArguments = entry.T;

        a_2 stackEntrySeedProvider = new a_2(entry, new l_2(2, entry));
        viewModelStore = new G_2(stackEntrySeedProvider, 29);

        ViewModelFactory handleFactory = new ViewModelFactory(0);
        i handleViewModel = new i(handleFactory);

        lifecycleRegistry = new v_2(entry);
        // Until this is raised, updateState caps the lifecycle at INITIALIZED, whatever
        // lifecycleState holds.
        maxLifecycleState = o_2.INITIALIZED;
        
        S_2 getSavedState = ((S_2)handleViewModel.getValue());

        ViewModelFactory transformedFactory = new ViewModelFactory(1);
        new i(transformedFactory);
    }

    /**
     * Returns a copy of the arguments, or null if there are none.
     */
    public final Bundle getSavedState() {
        if (arguments == null) {
            return null;
        }

        // Starting from a new Bundle and copying the arguments in means that callers who change
        // the result do not change arguments.
        Bundle bundle = s6_2.a(Arrays.copyOf(new f_2[0], 0));
        bundle.putAll(arguments);
        return bundle;
    }

    /**
     * Restores the saved state on the first call, then moves the lifecycle
     * to the lower of the current and the maximum state.
     */
    public final void updateState() {
        if (!restored) {

            G_2 viewModelStore = this.viewModelStore;
            viewModelStore.P();
            // The flag is set before the restore steps run, so later calls skip straight to the
            // lifecycle update.
            restored = true;
            if (savedStateRegistry != null) {
                O_2.d(entry);
            }

            viewModelStore.Q(defaultArguments);
        }

        int savedState = this.lifecycleState.ordinal();
        int lifecycleOrdinal = this.maxLifecycleState.ordinal();
        v_2 lifecycleRegistry = this.lifecycleRegistry;
        // The states are compared by ordinal: if lifecycleState has ordinal 4 and
        // maxLifecycleState has ordinal 3, the maximum is applied. Equal ordinals fall through to
        // maxLifecycleState, which is then the same state.
        if (savedState < lifecycleOrdinal) {
            lifecycleRegistry.g(this.lifecycleState);
        } else {
            lifecycleRegistry.g(this.maxLifecycleState);
        }
    }

    @Override
    public final String toString() {
        String serialize = o6.j_2.a(NavBackStackEntry.class).b();
        String nameId = "(" + entryId + ")";
        return serialize + nameId + " destination=" + destination;
    }
}
