// Stand-in for base.BaseExtra: a library-internal name that only the R8-merged hub classes reach: a type extended by ExtraHolder; the library is not identified.
// Declaration only, with the members the hub code uses.
package base;

public class BaseExtra {
}
