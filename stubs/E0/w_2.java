// Stand-in for E0.w_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment = androidx.fragment.app.Fragment (obfuscated copy; extended by PhotoGalleryFragment)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package E0;

public class w_2 {
    public android.view.View y(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) { throw new UnsupportedOperationException(); }
    public void K(android.view.View view) { throw new UnsupportedOperationException(); }
    public void z() { throw new UnsupportedOperationException(); }
    public E0.w_2 f(java.lang.String p0) { throw new UnsupportedOperationException(); }
    public void u(int p0, java.lang.Object p1, java.lang.Object p2) { throw new UnsupportedOperationException(); }
}
