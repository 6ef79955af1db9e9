// Stand-in for app.collections.PreferencesStore: a library-internal name that only the R8-merged hub classes reach: probably Play Services auth's Storage/SharedPreferences store.
// Declaration only, with the members the hub code uses.
package app.collections;

public class PreferencesStore {
    public static android.content.SharedPreferences getPreferences(android.content.Context p0) { throw new UnsupportedOperationException(); }
}
