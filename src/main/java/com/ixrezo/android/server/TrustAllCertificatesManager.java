/*
 * Implements X509TrustManager by passing each client and server check to the platform's default
 * X509 trust manager, which is looked up again for every call. If none can be found or
 * initialised, a CertificateException is thrown, so the check fails rather than passes.
 */
package com.ixrezo.android.server;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllCertificatesManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(final X509Certificate[] cert, final String authType) throws CertificateException {
        getDefaultTrustManager().checkClientTrusted(cert, authType);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] cert, final String authType) throws CertificateException {
        getDefaultTrustManager().checkServerTrusted(cert, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty issuer list no matter what issuers the default manager accepts.
        return new X509Certificate[0];
    }

    // Certificates are checked by the platform's default trust manager
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        }
        catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory provides no X509TrustManager at all.
        throw new CertificateException("No default X509TrustManager available");
    }
}
