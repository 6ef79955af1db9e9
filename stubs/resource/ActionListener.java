// Stand-in for resource.ActionListener: a library-internal name that only the R8-merged hub classes reach: Glide's animated image resource.
// Declaration only, with the members the hub code uses.
package resource;

public class ActionListener {
    public ActionListener() { }
    public ActionListener(int p0, android.graphics.drawable.AnimatedImageDrawable p1) { }
}
