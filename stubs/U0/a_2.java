// Stand-in for U0.a_2: a library-internal name that only the navigation library code in app/navigation reaches
// (savedstate SavedStateRegistryImpl: owner and its on-attach hook). Declaration with the members that code uses.
package U0;

public class a_2 {
    public final Object owner;
    public final Object onAttach;

    public a_2(Object owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
