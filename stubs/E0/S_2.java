// Stands for androidx.fragment.app.FragmentManager under its R8 name (see that stand-in).
package E0;

import app.fragment.BaseFragment;

public class S_2 extends androidx.fragment.app.FragmentManager {
    public S_2(fragments.HostActivity host, BaseFragment parent) {
        super(host, parent);
    }

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public E0.M_2 F;
    public E0.w_2 c;
}
