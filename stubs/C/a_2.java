// Stand-in for C.a_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (decl in FrameAssembler)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package C;

public class a_2 {
}
