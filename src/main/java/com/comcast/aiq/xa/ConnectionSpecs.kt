/*
 * Builds the OkHttp connection specs the client may use: one TLS spec based on MODERN_TLS but
 * limited to TLS 1.2 and ten listed cipher suites, plus the cleartext spec. OkHttp only connects
 * to plain http hosts when CLEARTEXT is in the list, so dropping it breaks http URLs.
 */
package com.comcast.aiq.xa

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion

class ConnectionSpecs {

    companion object {
        @JvmStatic
        fun connectionSpecs(): List<ConnectionSpec> {
            // Restrict connections to TLS 1.2 with a fixed set of cipher suites
            val tlsSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                    CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384
                ).build()

            // Cleartext is kept for the local gateway setting (http://127.0.0.1).
            return arrayListOf(tlsSpec, ConnectionSpec.CLEARTEXT)
        }
    }
}
