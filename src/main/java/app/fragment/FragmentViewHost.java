/*
 * Resolves view lookups against a fragment's root view, reporting whether that view exists and
 * throwing when a lookup comes before it does.
 */
package app.fragment;

import android.view.View;

import app.collections.ViewContainer;

public final class FragmentViewHost extends ViewContainer {
    public final BaseFragment fragment;

    public FragmentViewHost(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final View findView(int id) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.view;
        if (view != null) {
            return view.findViewById(id);
        }
        // Callers such as DialogChildHost check hasView first to avoid this exception.
        throw new IllegalStateException("Fragment " + baseFragment + " does not have a view");
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }
}
