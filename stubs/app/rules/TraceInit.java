// Stand-in for app.rules.TraceInit: a library-internal name that only the R8-merged hub classes reach: probably ML Kit internals.
// Declaration only, with the members the hub code uses.
package app.rules;

public class TraceInit {
    public static void ensure() { throw new UnsupportedOperationException(); }
}
