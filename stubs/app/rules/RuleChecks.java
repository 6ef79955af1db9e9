// Stand-in for app.rules.RuleChecks: a library-internal name that only the R8-merged hub classes reach (L-unidentified (verify())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.rules;

public class RuleChecks {
    public static void verify() { throw new UnsupportedOperationException(); }
}
