// Stand-in for O0.e: a library-internal name that only the R8-merged hub classes reach: an R8-merged lambda class; the library is not identified.
// Declaration only, with the members the hub code uses.
package O0;

public class e {
    public e() { }
    public e(int p0, app.text.regex.MatchGroupCollection p1) { }
}
