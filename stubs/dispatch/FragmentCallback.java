// Stand-in for dispatch.FragmentCallback: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package dispatch;

public class FragmentCallback {
    public FragmentCallback() { }
    public FragmentCallback(int p0, work.WorkLauncher p1) { }
}
