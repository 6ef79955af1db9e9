// Stand-in for resource.ActionListener: a library-internal name that only the R8-merged hub classes reach (L-glide = animated image resource (new(int,AnimatedImageDrawable))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package resource;

public class ActionListener {
    public ActionListener() { }
    public ActionListener(int p0, android.graphics.drawable.AnimatedImageDrawable p1) { }
}
