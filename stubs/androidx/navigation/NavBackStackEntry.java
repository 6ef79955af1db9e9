// Stand-in for androidx.navigation.NavBackStackEntry: one destination on the back stack with its arguments,
// its own Lifecycle (RESUMED when on top of a resumed host, CREATED below, DESTROYED once popped), its own
// ViewModelStore, and the fragment that shows it. P = arguments, S = id. lifecycleState.update() moves the
// lifecycle to what the controller allows now.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.fragment.BaseFragment;

import java.util.UUID;

public class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    /** Keeps an entry's lifecycle in step with the state the controller allows it. */
    public final class State {
        Lifecycle.State max = Lifecycle.State.CREATED;

        public void update() {
            Lifecycle.State current = registry.getCurrentState();
            if (current == Lifecycle.State.DESTROYED) return;
            if (max == Lifecycle.State.DESTROYED && current == Lifecycle.State.INITIALIZED) {
                return;
            }
            registry.setCurrentState(max);
        }
    }

    public final NavDestination destination;
    public final Bundle P;
    /** The host's lifecycle state when the entry was made (R8 name Q). */
    public androidx.lifecycle.o_2 Q = androidx.lifecycle.o_2.CREATED;
    /** The entry's saved-state holder (R8 name R); this stand-in saves no state across process death. */
    public M0.n_2 R;
    public final String S = UUID.randomUUID().toString();
    /** The state saved for the entry (R8 name T); null until saved. */
    public Bundle T;
    public final State lifecycleState = new State();
    /** The fragment showing this entry (null for a graph or activity destination). */
    public BaseFragment fragment;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.P = arguments;
    }

    public final NavDestination getDestination() {
        return destination;
    }

    public final Bundle getArguments() {
        return P;
    }

    public final String getId() {
        return S;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** Sets the highest state the entry may reach and moves it there. */
    public final void setMaxLifecycle(Lifecycle.State state) {
        lifecycleState.max = state;
        lifecycleState.update();
        if (state == Lifecycle.State.DESTROYED) viewModelStore.clear();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + S + ") destination=" + destination;
    }
}
