// Stands for navigation-runtime's saved-state holder of a back stack entry (R8 name), which NavBackStackEntry
// keeps as R. The stand-in saves no state across process death, so this holds nothing.
package M0;

public final class n_2 {
}
