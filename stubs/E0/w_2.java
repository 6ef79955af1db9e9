// Stands for androidx.fragment.app.Fragment under its R8 name (see app.fragment.BaseFragment).
package E0;

public class w_2 extends app.fragment.BaseFragment {
}
