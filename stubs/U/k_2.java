// Stand-in for U.k_2: a library-internal name that only the navigation library code in app/navigation reaches
// (androidx.collection SparseArrayCompat: f() = size, g(index) = valueAt, P = the values, b = garbage flag). Declaration with the members that code uses.
package U;

public class k_2 {
    public boolean b;
    public Object[] P = new Object[0];

    public int f() {
        return P.length;
    }

    public Object g(int index) {
        return P[index];
    }
}
