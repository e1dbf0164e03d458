package net.selladex

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Interface to an instance of [SSLSocket] to handle the `ALPN` TLS extension.
 */
internal interface SocketAdapter {
  fun isAvailable(): Boolean

  fun matches(sslSocket: SSLSocket): Boolean

  /**
   * Nullable, so an adapter may report no selected protocol.
   */
  fun getSelectedProtocol(sslSocket: SSLSocket): String?

  fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
