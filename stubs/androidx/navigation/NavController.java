// Stand-in for androidx.navigation.NavController (the fullest of its names; M0.w_2, nav.DialogShower,
// app.routing.DialogShower, app.navigation.Navigator and app.navigation.NavigationController are subclasses,
// and every controller is made as a NavigationController). Keeps the back stack of a NavHostFragment: navigate
// by action id (on the current destination or a graph above it) or destination id, honouring popUpTo /
// popUpToInclusive / launchSingleTop and merging default and given arguments; popBackStack, navigateUp.
// Each entry's destination is shown by a new fragment of its class in the host's child FragmentManager; the
// fragments below the top keep their state without a view (detached), as on Android.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import androidx.navigation.fragment.NavHostFragment;

import app.backstack.BackStackEntry;
import app.deque.BackStackDeque;
import app.destinations.FallbackDestination;
import app.fragment.BaseFragment;
import app.navigation.NavigationState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    public final NavigationState state = new NavigationState();
    /** Destination id -> id of the entry saved for it (kept for popUpTo with saveState). */
    public final Map<Integer, String> backStackMap = new HashMap<>();
    protected final Context context;
    protected final NavHostFragment host;
    private NavGraph graph;

    public NavController(Context context, NavHostFragment host) {
        this.context = context;
        this.host = host;
    }

    // ---- graph ----

    public void setGraph(int graphResId) {
        setGraph(graphResId, null);
    }

    public void setGraph(int graphResId, Bundle startArgs) {
        setGraph(new NavInflater(context.getResources()).inflate(graphResId), startArgs);
    }

    public void setGraph(NavGraph newGraph, Bundle startArgs) {
        while (!state.backStack.isEmpty()) popTop();
        graph = newGraph;
        NavDestination start = leafOf(graph);
        if (start == null) throw new IllegalArgumentException("Graph " + graph + " has no start destination");
        push((FallbackDestination) start, mergeArgs(start.defaultArguments, null, startArgs));
    }

    public NavGraph getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    /** A graph stands for its start destination (followed down nested graphs). */
    private static NavDestination leafOf(NavDestination node) {
        while (node instanceof NavGraph) {
            NavGraph g = (NavGraph) node;
            node = g.nodes.get(g.getStartDestinationId());
        }
        return node;
    }

    // ---- back stack ----

    public FallbackDestination getCurrentDestination() {
        return state.currentDestination();
    }

    public BackStackEntry getCurrentBackStackEntry() {
        return (BackStackEntry) state.backStack.lastOrNull();
    }

    public BackStackEntry getPreviousBackStackEntry() {
        int size = state.backStack.size();
        return size < 2 ? null : (BackStackEntry) state.backStack.get(size - 2);
    }

    public List<Object> getBackStack() {
        return state.backStack.toList();
    }

    public void addOnDestinationChangedListener(nav.DestinationChangedListener listener) {
        state.listeners.add(listener);
        FallbackDestination current = getCurrentDestination();
        if (current != null) listener.updateFromState(current);
    }

    public void removeOnDestinationChangedListener(nav.DestinationChangedListener listener) {
        state.listeners.remove(listener);
    }

    // ---- navigate ----

    public void navigate(int resId) {
        navigate(resId, null, null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    /**
     * resId is an action of the current destination (or of a graph holding it), or a destination id.
     * Throws IllegalArgumentException when it is neither.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination current = state.backStack.isEmpty() ? graph : getCurrentDestination();
        if (current == null) throw new IllegalStateException("no current navigation node");
        NavAction action = current.findAction(resId);
        Bundle actionDefaults = null;
        int destId = resId;
        if (action != null) {
            if (navOptions == null) navOptions = action.navOptions;
            destId = action.destinationId;
            actionDefaults = action.defaultArguments;
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        if (destId == 0) {
            throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
        }
        NavDestination node = graph == null ? null : graph.findNode(destId);
        if (node == null) {
            String name = context.getResources().getResourceName(resId);
            throw new IllegalArgumentException("Navigation action/destination " + name + " cannot be found from the current destination " + current);
        }
        NavDestination leaf = leafOf(node);
        Bundle merged = mergeArgs(leaf.defaultArguments, actionDefaults, args);
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            // Pop and push are one step: the screen popped to is not shown in between.
            popUpTo(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), false);
        }
        BackStackEntry top = getCurrentBackStackEntry();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && top != null && top.destination.getId() == leaf.getId()) {
            // Same destination on top: it is kept and gets the new arguments.
            if (top.P != null && merged != null) top.P.putAll(merged);
            if (top.fragment != null && top.fragment.getArguments() != null && merged != null) top.fragment.getArguments().putAll(merged);
            showTop();
            notifyListeners();
            return;
        }
        push((FallbackDestination) leaf, merged);
    }

    private static Bundle mergeArgs(Bundle destDefaults, Bundle actionDefaults, Bundle args) {
        Bundle merged = new Bundle();
        if (destDefaults != null) merged.putAll(destDefaults);
        if (actionDefaults != null) merged.putAll(actionDefaults);
        if (args != null) merged.putAll(args);
        return merged;
    }

    // ---- pop ----

    public boolean popBackStack() {
        if (state.backStack.isEmpty()) return false;
        return popBackStack(getCurrentDestination().getId(), true);
    }

    /** Pops entries down to the destination destId (and it too when inclusive). False if it is not on the stack. */
    public boolean popBackStack(int destId, boolean inclusive) {
        boolean popped = popUpTo(destId, inclusive, true);
        return popped && getCurrentDestination() != null;
    }

    /** Pops entries down to destId; show: the new top gets its view back (false when a push follows). */
    private boolean popUpTo(int destId, boolean inclusive, boolean show) {
        List<Object> entries = state.backStack.toList();
        int index = -1;
        for (int i = entries.size() - 1; i >= 0; i--) {
            NavDestination d = ((BackStackEntry) entries.get(i)).destination;
            if (d.getId() == destId || isInGraph(d, destId)) {
                index = i;
                break;
            }
        }
        if (index < 0) return false;
        int keep = inclusive ? index : index + 1;
        if (state.backStack.size() == keep) return false;
        while (state.backStack.size() > keep) popTop();
        if (!show) return true;
        showTop();
        notifyListeners();
        return true;
    }

    private static boolean isInGraph(NavDestination d, int graphId) {
        for (NavGraph g = d.P; g != null; g = g.P) {
            if (g.getId() == graphId) return true;
        }
        return false;
    }

    public boolean navigateUp() {
        if (state.backStack.size() <= 1) return false;
        return popBackStack();
    }

    // ---- showing entries ----

    /** Goes to destination: the new entry is put on the back stack through the navigator's callback. */
    private void push(FallbackDestination destination, Bundle args) {
        BackStackEntry entry = new BackStackEntry(destination, args);
        kotlin.jvm.internal.Ref.BooleanRef navigated = new kotlin.jvm.internal.Ref.BooleanRef();
        new app.navigation.NavEntryConsumer(navigated, (app.navigation.NavigationController) this, destination, args).invoke(entry);
    }

    /**
     * Puts entry (for destination, with args) on top of the back stack and shows it: a fragment destination
     * gets a new fragment of its class in the host (the one below keeps its state but loses its view), a
     * dialog destination is added over the current one, an activity destination is started.
     */
    public void addEntryToBackStack(NavDestination destination, Bundle args, NavBackStackEntry newEntry, List restoredEntries) {
        BackStackEntry entry = (BackStackEntry) newEntry;
        FallbackDestination leaf = (FallbackDestination) destination;
        BackStackEntry previous = getCurrentBackStackEntry();
        boolean dialog = "dialog".equals(leaf.kind);
        if (previous != null && previous.fragment != null && !dialog) {
            host.getChildFragmentManager().detach(previous.fragment);
        }
        if (previous != null) previous.setMaxLifecycle(Lifecycle.State.CREATED);
        state.backStack.addLast(entry);
        if (!"activity".equals(leaf.kind)) {
            BaseFragment fragment = instantiate(leaf.getClassName());
            fragment.setArguments(args);
            entry.fragment = fragment;
            if (dialog) {
                if (fragment instanceof app.fragment.BaseDialogFragment) {
                    ((app.fragment.BaseDialogFragment) fragment).onDismissed = () -> {
                        if (state.backStack.toList().contains(entry)) popBackStack(leaf.getId(), true);
                    };
                }
                host.getChildFragmentManager().beginTransaction().add(fragment, entry.S).commitNow();
            } else {
                host.getChildFragmentManager().beginTransaction().add(host.getId(), fragment, entry.S)
                        .setPrimaryNavigationFragment(fragment).commitNow();
            }
        } else {
            android.content.Intent intent = new android.content.Intent();
            intent.setClassName(context, leaf.getClassName());
            if (args != null) intent.putExtras(args);
            context.startActivity(intent);
        }
        updateLifecycles();
        notifyListeners();
    }

    private BaseFragment instantiate(String className) {
        try {
            return (BaseFragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    private void popTop() {
        BackStackEntry entry = (BackStackEntry) state.backStack.removeLast();
        if (entry.fragment != null && entry.fragment.getParentFragmentManagerOrNull() != null) {
            host.getChildFragmentManager().beginTransaction().remove(entry.fragment).commitNow();
        }
        entry.setMaxLifecycle(Lifecycle.State.DESTROYED);
    }

    private void showTop() {
        BackStackEntry top = getCurrentBackStackEntry();
        if (top != null && top.fragment != null) {
            host.getChildFragmentManager().attach(top.fragment);
            host.getChildFragmentManager().beginTransaction().setPrimaryNavigationFragment(top.fragment).commitNow();
        }
        updateLifecycles();
    }

    /** Top entry follows the host (up to RESUMED); entries below stay CREATED. */
    public void updateLifecycles() {
        Lifecycle.State hostState = host.getLifecycle().getCurrentState();
        List<Object> entries = state.backStack.toList();
        for (int i = 0; i < entries.size(); i++) {
            BackStackEntry entry = (BackStackEntry) entries.get(i);
            Lifecycle.State max = i == entries.size() - 1 ? hostState : Lifecycle.State.CREATED;
            if (max.compareTo(Lifecycle.State.CREATED) < 0) max = Lifecycle.State.CREATED;
            entry.setMaxLifecycle(max);
        }
    }

    private void notifyListeners() {
        FallbackDestination current = getCurrentDestination();
        if (current == null) return;
        for (Object listener : new ArrayList<Object>(state.listeners)) {
            if (listener instanceof nav.DestinationChangedListener) {
                ((nav.DestinationChangedListener) listener).updateFromState(current);
            }
        }
    }
}
