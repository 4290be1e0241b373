/*
 * Builds key managers for client certificate authentication from a BKS keystore stream.
 */
package app.net.utils

import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory

object SslKeyManagers {
    /** The client certificate keys in a BKS store, or none without one. */
    fun create(bks: InputStream?, password: String?): Array<KeyManager>? {
        bks ?: return null
        // The one password opens both the store and its keys; a null password passes null to both.
        val store = KeyStore.getInstance("BKS").apply { load(bks, password?.toCharArray()) }
        return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(store, password?.toCharArray()) }.keyManagers
    }
}
