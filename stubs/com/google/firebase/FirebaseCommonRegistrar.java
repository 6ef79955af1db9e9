// Stand-in for com.google.firebase.FirebaseCommonRegistrar: a library-internal name that only the R8-merged hub classes reach (R-firebase).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static <R> R a(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
