// Stands for androidx.fragment.app.FragmentActivity under the name the shared view-model factory takes
// (app.horus.selection.ViewModelFactory(FragmentHost)): what a fragment's requireActivity() returns is one.
package app.fragment;

public class FragmentHost extends E0.B_2 {
}
