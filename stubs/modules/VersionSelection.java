// Stand-in for modules.VersionSelection: a library-internal name that only the R8-merged hub classes reach: probably androidx profileinstaller internals.
// Declaration only, with the members the hub code uses.
package modules;

public class VersionSelection {
    public Object primaryVersion;
    public Object choice;
    public Object fallbackVersion;
}
