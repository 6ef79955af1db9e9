// Stand-in for android.content.pm.PackageManager$NameNotFoundException: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package android.content.pm;

public class PackageManager$NameNotFoundException {
}
