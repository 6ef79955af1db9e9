// Stand-in for app.binding.g_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib = kotlin.text.MatcherMatchResult (new(Matcher,String))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.binding;

public class g_2 {
    public g_2() { }
    public java.util.regex.Matcher P;
    public g_2(java.util.regex.Matcher p0, java.lang.String p1) { }
}
