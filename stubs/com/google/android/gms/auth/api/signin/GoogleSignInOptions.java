// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: a library-internal name that only the R8-merged hub classes reach: Play Services auth internals.
// Declaration only, with the members the hub code uses.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static void b(java.lang.String p0) throws org.json.JSONException { throw new UnsupportedOperationException(); }
}
