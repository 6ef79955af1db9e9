// Stand-in for o.a_2: a library-internal name that only the R8-merged hub classes reach (L-firebase-components? (interface implemented by MultiCallback/DelegateHub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package o;

public interface a_2 {
    <R> R apply_2(java.lang.Object p0);
}
