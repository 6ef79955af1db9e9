// Stand-in for app.creators.T: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.creators;

public class T {
}
