// Stand-in for app.keys.SourceKey: a library-internal name that only the R8-merged hub classes reach: Glide's ObjectKey.
// Declaration only, with the members the hub code uses.
package app.keys;

public class SourceKey extends app.models.RemoteUrl {
    public SourceKey(android.net.Uri p0) { }
}
