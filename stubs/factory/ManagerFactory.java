// Stand-in for factory.ManagerFactory: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package factory;

public class ManagerFactory {
}
