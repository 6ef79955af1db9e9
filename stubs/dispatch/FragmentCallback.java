// Stand-in for dispatch.FragmentCallback: a library-internal name that only the R8-merged hub classes reach (L-unidentified (R8-merged helpers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package dispatch;

public class FragmentCallback {
    public FragmentCallback() { }
    public FragmentCallback(int p0, work.WorkLauncher p1) { }
}
