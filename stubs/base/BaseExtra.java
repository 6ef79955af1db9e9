// Stand-in for base.BaseExtra: a library-internal name that only the R8-merged hub classes reach (L-unidentified (extended by ExtraHolder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package base;

public class BaseExtra {
}
