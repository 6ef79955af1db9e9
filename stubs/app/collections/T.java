// Stand-in for app.collections.T: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class T {
}
