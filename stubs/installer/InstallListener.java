// Stand-in for installer.InstallListener: a library-internal name that only the R8-merged hub classes reach: androidx profileinstaller internals (ProfileInstaller.DiagnosticsCallback).
// Declaration only, with the members the hub code uses.
package installer;

public interface InstallListener {
    default modules.VersionSelection select(android.content.Context context, String str, versions.VersionSource versionSource) { throw new UnsupportedOperationException(); }
    default void onDiagnostic() { throw new UnsupportedOperationException(); }
    default Object create() { throw new UnsupportedOperationException(); }
    default void onResult(int i, Object obj) { throw new UnsupportedOperationException(); }
    default Object build(app.DetailBinding binding) { throw new UnsupportedOperationException(); }
}
