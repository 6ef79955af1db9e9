// Stands for androidx.fragment.app.FragmentActivity under its R8 name: l() = getSupportFragmentManager().
package E0;

public class B_2 extends androidx.fragment.app.FragmentActivity {
    public S_2 l() {
        return getSupportFragmentManager();
    }
}
