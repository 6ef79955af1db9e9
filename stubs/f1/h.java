// Stand-in for f1.h: a library-internal name that only the R8-merged hub classes reach: probably Glide's com.bumptech.glide.load.Key.
// Declaration only, with the members the hub code uses.
package f1;

public class h {
}
