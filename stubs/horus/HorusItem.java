// Stand-in for horus.HorusItem: a library-internal name that only the R8-merged hub classes reach (OWN (Horus screen)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package horus;

public class HorusItem {
    public HorusItem() { }
    public void onCreate(android.os.Bundle savedInstanceState) { throw new UnsupportedOperationException(); }
    public HorusItem(android.content.Context p0) { }
}
