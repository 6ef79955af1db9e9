// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: a library-internal name that only the R8-merged hub classes reach (R-play-services-auth).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static void b(java.lang.String p0) throws org.json.JSONException { throw new UnsupportedOperationException(); }
}
