// Stands for androidx.fragment.app.FragmentActivity as a fragment's host under another name the code uses;
// what a fragment's requireActivity() / N() returns.
package fragments;

public class HostActivity extends app.fragment.HostActivity {
}
