// Stand-in for tracking.RemovalListener: a library-internal name that only the R8-merged hub classes reach: probably Glide internals (lifecycle removal).
// Declaration only, with the members the hub code uses.
package tracking;

public class RemovalListener {
    public RemovalListener() { }
    public RemovalListener(app.binding.ResultHolder p0, androidx.lifecycle.Lifecycle p1) { }
}
