// Stands for androidx.fragment.app.Fragment under its R8 name (see app.fragment.BaseFragment).
package E0;

public class w_2 extends app.fragment.BaseFragment {

    /** Fragment.onActivityResult under its R8 name, as the hub app.ticket.map.DelegateHub delivers a result. */
    public void u(int requestCode, int resultCode, android.content.Intent data) {
    }
}
