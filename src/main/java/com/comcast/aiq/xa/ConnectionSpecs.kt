package com.comcast.aiq.xa

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion

class ConnectionSpecs {

    companion object {
        @JvmStatic
        fun connectionSpecs(): List<ConnectionSpec> {
            // Restrict connections to TLS 1.2 with a fixed set of cipher suites
            val tlsSpec = ConnectionSpec.Builder(ConnectionSpec.g)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                    CipherSuite.q,
                    CipherSuite.s,
                    CipherSuite.j,
                    CipherSuite.m,
                    CipherSuite.l,
                    CipherSuite.o,
                    CipherSuite.p,
                    CipherSuite.k,
                    CipherSuite.n,
                    CipherSuite.f
                ).build()

            return arrayListOf(tlsSpec)
        }
    }
}
