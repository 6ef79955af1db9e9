// Stand-in for androidx.fragment.app.FragmentTransaction: add / replace / remove, run in order on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import app.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, BaseFragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, BaseFragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, manager.findContainer(containerViewId), containerViewId, tag));
        return this;
    }

    public FragmentTransaction add(BaseFragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, null, 0, tag));
        return this;
    }

    /** Adds into a container view the caller already holds (a FragmentContainerView while it is inflated). */
    public FragmentTransaction add(ViewGroup container, BaseFragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, container, container.getId(), tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, BaseFragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, BaseFragment fragment, String tag) {
        ops.add(() -> {
            ViewGroup container = manager.findContainer(containerViewId);
            for (BaseFragment old : manager.getFragments()) {
                if (old.getId() == containerViewId) manager.removeFragment(old);
            }
            manager.addFragment(fragment, container, containerViewId, tag);
        });
        return this;
    }

    public FragmentTransaction remove(BaseFragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    public FragmentTransaction setPrimaryNavigationFragment(BaseFragment fragment) {
        ops.add(() -> manager.setPrimaryNavigationFragment(fragment));
        return this;
    }

    /**
     * The flag is ignored; operations always run in the order they were added.
     */
    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        return this;
    }

    /**
     * Unlike androidx, which schedules the transaction on the main thread and returns a back-stack
     * id, this runs it at once and returns 0.
     */
    public int commit() {
        commitNow();
        return 0;
    }

    public int commitAllowingStateLoss() {
        commitNow();
        return 0;
    }

    /**
     * There is no saved-state check, so every commit form behaves the same.
     */
    public void commitNow() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        for (Runnable op : ops) op.run();
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }
}
