/*
 * Gives the platform's default certificate and host name checks for the HTTP client's TLS set-up.
 */
package app.net.utils

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/** The certificates the system trusts, and host names checked against them. */
object HttpsTrust {
    /**
     * init with a null KeyStore loads the system's trusted CAs; the first X509 manager is used,
     * and first throws when there is none.
     */
    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
    val hostnameVerifier: HostnameVerifier = OkHostnameVerifier
}
