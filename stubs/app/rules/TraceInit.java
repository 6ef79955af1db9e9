// Stand-in for app.rules.TraceInit: a library-internal name that only the R8-merged hub classes reach (L-mlkit? (ensure())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.rules;

public class TraceInit {
    public static void ensure() { throw new UnsupportedOperationException(); }
}
