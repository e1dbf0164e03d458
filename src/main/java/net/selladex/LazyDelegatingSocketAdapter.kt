/*
 * Wraps a factory so the real adapter is built only on first use, and only for a socket the
 * factory accepts. Protocol calls are forwarded to that delegate. While no delegate exists, those
 * calls do nothing or return null.
 */
package net.selladex

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * A [SocketAdapter] that will be lazily initialized if the factory matches the SSLSocket.
 */
internal class LazyDelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  /**
   * Synchronized so two threads can't both create the delegate. Once the delegate is set, it is
   * returned for every later socket without checking the factory again.
   */
  @Synchronized private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.matches(sslSocket)) {
      delegate = socketAdapterFactory.create(sslSocket)
    }
    return delegate
  }

  override fun matches(sslSocket: SSLSocket): Boolean {
    return socketAdapterFactory.matches(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    findDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
  }

  override fun isAvailable(): Boolean {
    return true
  }

  interface SocketAdapterFactory {
    fun matches(sslSocket: SSLSocket): Boolean
    fun create(sslSocket: SSLSocket): SocketAdapter
  }
}
