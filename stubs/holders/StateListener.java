// Stand-in for holders.StateListener: a library-internal name that only the R8-merged hub classes reach (L-unidentified (R8 holders)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package holders;

public class StateListener {
}
