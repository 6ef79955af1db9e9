// Stand-in for n3.b_2: a library-internal name that only the R8-merged hub classes reach: Firebase components' firebase annotations.concurrent (Background/Blocking/Lightweight/UiThread class literals).
// Declaration only, with the members the hub code uses.
package n3;

public class b_2 {
}
