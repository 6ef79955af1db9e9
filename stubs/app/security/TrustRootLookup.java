// Stand-in for app.security.TrustRootLookup: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.tls.TrustRootIndex.
// Declaration only, with the members the hub code uses.
package app.security;

public interface TrustRootLookup {
    java.security.cert.X509Certificate findIssuerCertificate(java.security.cert.X509Certificate cert);
}
