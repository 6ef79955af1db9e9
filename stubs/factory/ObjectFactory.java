// Stand-in for factory.ObjectFactory: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub ProfileInstallerConsumer; the library is not identified.
// Declaration only, with the members the hub code uses.
package factory;

public interface ObjectFactory {
}
