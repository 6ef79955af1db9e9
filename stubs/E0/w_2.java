// Stands for androidx.fragment.app.Fragment under its R8 name (see app.fragment.BaseFragment).
package E0;

public class w_2 extends app.fragment.BaseFragment {

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public void u(int p0, java.lang.Object p1, java.io.IOException p2) { throw new UnsupportedOperationException(); }
    public E0.w_2 f(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
