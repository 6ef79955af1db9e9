// Stand-in for f1.h: a library-internal name that only the R8-merged hub classes reach (L-glide = com.bumptech.glide.load.Key?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package f1;

public class h {
}
