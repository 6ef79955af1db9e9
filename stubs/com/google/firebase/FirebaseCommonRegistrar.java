// Stand-in for com.google.firebase.FirebaseCommonRegistrar: a library-internal name that only the R8-merged hub classes reach: Firebase internals.
// Declaration only, with the members the hub code uses.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static <R> R a(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
