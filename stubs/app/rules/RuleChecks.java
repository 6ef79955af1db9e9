// Stand-in for app.rules.RuleChecks: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.rules;

public class RuleChecks {
    public static void verify() { throw new UnsupportedOperationException(); }
}
