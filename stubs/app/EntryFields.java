// Stand-in for app.EntryFields: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app;

public class EntryFields {
    public Object items;
    public android.content.SharedPreferences store;
    public String key;
    public String separator;
}
