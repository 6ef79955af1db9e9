// Stand-in for I5.b_2: a library-internal name that only the R8-merged hub classes reach (L-rxjava = io.reactivex.Observable (c(List)=fromIterable, a(λ)=concatMap/flatMap, d(..)=just)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package I5;

public class b_2<T0> {
}
