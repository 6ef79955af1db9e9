// Stands for androidx.fragment.app.FragmentManager under its R8 name (see that stand-in).
package E0;

import app.fragment.BaseFragment;

public class S_2 extends androidx.fragment.app.FragmentManager {
    public S_2(fragments.HostActivity host, BaseFragment parent) {
        super(host, parent);
    }

    // FragmentManager internals under their R8 names, reached only by the hub app.ticket.map.DelegateHub
    // (declaration only): launched-for-result records F, fragment store c.
    public final java.util.ArrayDeque<E0.M_2> F = new java.util.ArrayDeque<>();
    public final fragments.FragmentStoreView c = new fragments.FragmentStoreView(this);
}
