// Stand-in for O0.e: a library-internal name that only the R8-merged hub classes reach (L-unidentified R8-merged lambda classes (int-switch ctors; kotlin.text / navigation)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package O0;

public class e {
    public e() { }
    public e(int p0, app.text.regex.MatchGroupCollection p1) { }
}
