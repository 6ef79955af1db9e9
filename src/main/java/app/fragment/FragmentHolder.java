/*
 * Wraps one BaseFragment in a reference fixed at construction.
 */
package app.fragment;

public final class FragmentHolder {
    public final BaseFragment fragment;

    public FragmentHolder(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }
}
