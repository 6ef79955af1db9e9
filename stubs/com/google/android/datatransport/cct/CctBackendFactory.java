// Stand-in for com.google.android.datatransport.cct.CctBackendFactory: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport internals (transport-backend-cct).
// Declaration only, with the members the hub code uses.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public <R> R create(app.transport.registry.CreationContext p0) { throw new UnsupportedOperationException(); }
}
