// Stand-in for app.BackendCache: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's transport-runtime MetadataBackendRegistry.BackendFactoryProvider.
// Declaration only, with the members the hub code uses.
package app;

public class BackendCache {
    public BackendCache() { }
    public BackendCache(int p0, android.content.Context p1, boolean p2) { }
    public com.google.android.datatransport.cct.CctBackendFactory getFactory(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
