// Stand-in for modules.VersionSelection: a library-internal name that only the R8-merged hub classes reach (L-androidx.profileinstaller?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package modules;

public class VersionSelection {
    public Object primaryVersion;
    public Object choice;
    public Object fallbackVersion;
}
