// Stand-in for r6.a_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.random platform Random impl.
// Declaration only, with the members the hub code uses.
package r6;

public class a_2 extends random.RandomProvider {
}
