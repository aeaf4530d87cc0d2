/*
 * Supplies TLS pieces for an HTTP client: a hostname verifier and an SSLSocketFactory. Both defer
 * to platform defaults. Host names go to the default HttpsURLConnection verifier, and server
 * chains are checked by the system trust store's X509TrustManager, which createTrustAllManagers
 * wraps and createSslSocketFactory installs.
 */
package com.obdafen.commonlib.http;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * 创建一个使用系统默认校验规则的HostnameVerifier对象
     * @return HostnameVerifier
     */
    public static HostnameVerifier createTrustAllHostnameVerifier() {
        // 使用系统默认的主机名校验
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is fetched on each verify call, so a later change to it
                // takes effect here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * 创建一个信任所有证书的SSLSocketFactory对象
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory;
        try {
            // Any failure creating or initialising the context is rethrown as RuntimeException.
            // Null key managers in init mean no client certificate is offered.
            SSLContext sc = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sc.init(null, createTrustAllManagers(), new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return ssfFactory;
    }

    /**
     * 创建一个使用系统默认证书校验的X509TrustManager对象
     * @return TrustManager[]
     */
    public static TrustManager[] createTrustAllManagers() {
        final X509TrustManager defaultTm;
        try {
            // The platform manager is looked up once per call and captured by the wrapper below. A
            // lookup failure surfaces as RuntimeException.
            defaultTm = defaultTrustManager();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        TrustManager[] trustAllCerts = new TrustManager[] {
                new X509TrustManager() {
                    @SuppressLint("TrustAllX509TrustManager")
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {

                    }
                    @SuppressLint("TrustAllX509TrustManager")
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        // A chain the system trust store rejects throws CertificateException,
                        // which aborts the handshake.
                        defaultTm.checkServerTrusted(chain, authType);
                    }
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[]{};
                    }
                }
        };
        return trustAllCerts;
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system default trust anchors. The first
        // X509TrustManager it yields is used, and IllegalStateException is thrown if there is
        // none.
        tmf.init((KeyStore) null);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

}
