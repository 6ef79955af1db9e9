// Stand-in for q0.e: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat? (q0.e, q0.f_2 static .a in FrameAssembler)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package q0;

public class e {
}
