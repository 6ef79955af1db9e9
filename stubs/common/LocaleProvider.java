// Stand-in for common.LocaleProvider: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = LocaleUtil).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class LocaleProvider {
    public static <R> R current() { throw new UnsupportedOperationException(); }
}
