// Stand-in for k6.a_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.internal.PlatformImplementations holder (static .a).
// Declaration only, with the members the hub code uses.
package k6;

public class a_2 {
    public static Integer a;
}
