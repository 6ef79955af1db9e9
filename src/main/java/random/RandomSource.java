/*
 * Picks one RandomProvider when the class loads and keeps it in randomSource for all callers.
 */
package random;

public abstract class RandomSource {
    public static final RandomProvider randomSource;

    static {
        RandomProvider randomSourceProvider;
        Integer version = k6.a_2.a;
        // Known API levels below 34 use the thread-local provider
        if(version != null && version < 34) {
            randomSourceProvider = new ThreadLocalRandomProvider();
        } else randomSourceProvider = new r6.a_2();
        randomSource = randomSourceProvider;
    }

    public RandomSource() {}

    public RandomSource(int i) {}
}
