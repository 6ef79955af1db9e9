// Stand-in for O0.l_2: a library-internal name that only the navigation library code in app/navigation reaches
// (an R8-merged lambda (kind, target) the entry's saved-state owner is made with). Declaration with the members that code uses.
package O0;

public class l_2 {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
