// Stand-in for random.RandomProvider: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.random.AbstractPlatformRandom.
// Declaration only, with the members the hub code uses.
package random;

public class RandomProvider {
    public java.util.Random getRandom() { throw new UnsupportedOperationException(); }
}
