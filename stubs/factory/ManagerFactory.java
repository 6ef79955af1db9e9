// Stand-in for factory.ManagerFactory: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals.
// Declaration only, with the members the hub code uses.
package factory;

public class ManagerFactory {
}
