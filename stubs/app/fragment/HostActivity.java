// Stands for androidx.fragment.app.FragmentActivity as a fragment's host under another name the code uses.
package app.fragment;

public class HostActivity extends FragmentHost {
}
