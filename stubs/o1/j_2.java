// Stand-in for o1.j_2: a library-internal name that only the R8-merged hub classes reach (L-glide (package o1 ~ com.bumptech.glide.load.resource.bitmap: CenterCrop/FitCenter/DownsampleStrategy etc.)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package o1;

public class j_2 extends RuntimeException {
}
