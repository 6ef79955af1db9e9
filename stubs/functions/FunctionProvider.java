// Stand-in for functions.FunctionProvider: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (formula function registry: UDFFinder/AggregatingUDFFinder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package functions;

public class FunctionProvider {
}
