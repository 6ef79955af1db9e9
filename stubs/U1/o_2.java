// Stand-in for U1.o_2: a library-internal name that only the navigation library code in app/navigation reaches
// (navigation-common NavGraphImpl: c = its nodes, a SparseArrayCompat). Declaration with the members that code uses.
package U1;

public class o_2 {
    public Object c;
}
