// Stand-in for com.google.android.gms.common.internal.a_2: a library-internal name that only the R8-merged hub classes reach: Play Services base internals.
// Declaration only, with the members the hub code uses.
package com.google.android.gms.common.internal;

public class a_2 {
    public ipc.BinderProxy q() { throw new UnsupportedOperationException(); }
}
