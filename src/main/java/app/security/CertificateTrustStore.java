/*
 * Built once from a list of CA certificates, grouped into insertion-ordered sets keyed by subject
 * principal. findIssuerCertificate looks up the set for a certificate's issuer principal and
 * returns the first candidate whose public key verifies the certificate's signature, or null.
 * equals and hashCode depend solely on that map.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes CA certificates by subject, so that the issuer of a certificate can be found.
 */
public final class CertificateTrustStore implements TrustRootLookup {
    public final LinkedHashMap issuersByPrincipal;

    public CertificateTrustStore(X509Certificate... caCerts) {
        final LinkedHashMap map = new LinkedHashMap();

        for(final X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Object certificates = map.get(subjectX500Principal);
            // CAs that share a subject share one set, and the same certificate passed twice is
            // stored once.
            if (certificates == null) {
                LinkedHashSet newCertificates = new LinkedHashSet();
                map.put(subjectX500Principal, newCertificates);
                certificates = newCertificates;
            }

            ((Set)certificates).add(caCert);
        }

        this.issuersByPrincipal = map;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate cert) {
        Object result = this.issuersByPrincipal.get(cert.getIssuerX500Principal());
        // With no CA whose subject matches the issuer principal, there is nothing to verify and
        // the result is null.
        if (result == null) {
            return null;
        } else {
            Iterable candidates = (Set)result;

            for(Object element : candidates) {
                X509Certificate candidate = (X509Certificate)element;

                // Any verification exception moves on to the next candidate, so among CAs sharing
                // a subject only one whose key actually signed cert is returned.
                try {
                    cert.verify(candidate.getPublicKey());
                    result = element;
                } catch (Exception e) {
                    continue;
                }

                return (X509Certificate)result;
            }

            // Reached only when every candidate failed verification.
            result = null;
            return (X509Certificate)result;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            result = other instanceof CertificateTrustStore && Intrinsics.areEqual(((CertificateTrustStore)other).issuersByPrincipal, this.issuersByPrincipal);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
