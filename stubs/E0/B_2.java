// Stands for androidx.fragment.app.FragmentActivity under its R8 name.
package E0;

public class B_2 extends androidx.fragment.app.FragmentActivity {
}
