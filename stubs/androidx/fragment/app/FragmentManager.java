// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments added to an activity (or to a
// parent fragment), puts their views into their container views, and moves each one to the state its host
// allows: the host activity's lifecycle (CREATED, STARTED, RESUMED) or the parent fragment's state.
// Transactions run when committed. E0.S_2 is the R8 name (every manager is made as one).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final fragments.HostActivity host;
    private final BaseFragment parent;
    private final List<BaseFragment> added = new ArrayList<>();
    private BaseFragment primaryNavigationFragment;
    private boolean destroyed;

    protected FragmentManager(fragments.HostActivity host, BaseFragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent == null) {
            host.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroyed = true;
                        // Fragments outlive a configuration change only through their view models.
                        for (BaseFragment fragment : added) fragment.setRemoving(!host.isChangingConfigurations());
                    }
                    dispatchState();
                }
            });
        }
    }

    public BaseFragment getParent() {
        return parent;
    }

    public fragments.HostActivity getHost() {
        return host;
    }

    /** The highest state fragments of this manager may reach now. */
    public int maxState() {
        if (parent != null) return parent.getState();
        if (destroyed) return BaseFragment.INITIALIZING;
        switch (host.getLifecycle().getCurrentState()) {
            case RESUMED:
                return BaseFragment.RESUMED;
            case STARTED:
                return BaseFragment.STARTED;
            case CREATED:
                return BaseFragment.CREATED;
            default:
                return BaseFragment.INITIALIZING;
        }
    }

    /** Brings every added fragment to the state the host allows. */
    public void dispatchState() {
        dispatchState(maxState());
    }

    public void dispatchState(int target) {
        for (BaseFragment fragment : new ArrayList<>(added)) {
            if (added.contains(fragment)) fragment.moveToState(fragment.detached ? Math.min(target, BaseFragment.CREATED) : target);
        }
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<BaseFragment> getFragments() {
        return new ArrayList<>(added);
    }

    public BaseFragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            BaseFragment fragment = added.get(i);
            if (fragment.getId() == id && !fragment.detached) return fragment;
        }
        return null;
    }

    /** findFragmentById */
    public BaseFragment findById(int id) {
        return findFragmentById(id);
    }

    public BaseFragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            BaseFragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.getTag())) return fragment;
        }
        return null;
    }

    public BaseFragment getPrimaryNavigationFragment() {
        return primaryNavigationFragment;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void setPrimaryNavigationFragment(BaseFragment fragment) {
        primaryNavigationFragment = fragment;
    }

    /** The container view with this id: in the parent fragment's view, else in the activity's window. */
    public ViewGroup findContainer(int containerId) {
        if (containerId == 0) return null;
        View view = null;
        if (parent != null && parent.getView() != null) view = parent.getView().findViewById(containerId);
        if (view == null && parent == null) view = host.findViewById(containerId);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    void addFragment(BaseFragment fragment, ViewGroup container, int containerId, String tag) {
        if (added.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.attachTo(this, host, container, containerId, tag);
        added.add(fragment);
        fragment.moveToState(fragment.detached ? Math.min(maxState(), BaseFragment.CREATED) : maxState());
    }

    /** Keeps the fragment but takes its view down (it goes back to CREATED). */
    public void detach(BaseFragment fragment) {
        fragment.detached = true;
        if (added.contains(fragment)) fragment.moveToState(Math.min(maxState(), BaseFragment.CREATED));
    }

    /** Gives a detached fragment its view back. */
    public void attach(BaseFragment fragment) {
        fragment.detached = false;
        if (added.contains(fragment)) fragment.moveToState(maxState());
    }

    void removeFragment(BaseFragment fragment) {
        if (!added.remove(fragment)) return;
        if (primaryNavigationFragment == fragment) primaryNavigationFragment = null;
        fragment.detachFrom(true);
    }
}
