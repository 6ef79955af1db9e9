// Stand-in for random.RandomProvider: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = kotlin.random.AbstractPlatformRandom).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package random;

public class RandomProvider {
    public java.util.Random getRandom() { throw new UnsupportedOperationException(); }
}
