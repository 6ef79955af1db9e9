// Stand-in for androidx.appcompat.widget.k_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.appcompat.widget;

public class k_2 implements k.k_2 {
}
