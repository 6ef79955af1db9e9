// Stand-in for app.collections.PreferencesStore: a library-internal name that only the R8-merged hub classes reach (L-play-services-auth = Storage/SharedPreferences store (getPreferences(Context), edit())?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class PreferencesStore {
    public static android.content.SharedPreferences getPreferences(android.content.Context p0) { throw new UnsupportedOperationException(); }
}
