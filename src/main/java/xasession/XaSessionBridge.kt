package xasession

import com.comcast.aiq.xa.model.HostData
import xalib.XaLibClient

/**
 * Where the assistant SDK and the signed-in session meet: the SDK asks it for the host data of
 * every request and tells it when the server refuses the token; the session hands it the token
 * after a refresh.
 */
object XaSessionBridge {

    interface HostDataProvider {
        fun createHostData(): HostData

        fun markTokenRefreshNeeded()
    }

    private var provider: HostDataProvider? = null
    private var token: String? = null
    // The host data that the assistant's clients of this session hold and read on every request.
    private var hostData: HostData? = null
    private var refreshRequested = false
    internal var listener: XaLibClient.Listener? = null

    fun register(provider: HostDataProvider) {
        this.provider = provider
        token = null
        hostData = null
        refreshRequested = false
    }

    /**
     * The token from the last refresh ("" when it failed); it replaces the one in the host data.
     */
    fun setToken(token: String?) {
        this.token = token
        token?.let { hostData?.authToken = it }
    }

    fun hostData(): HostData = hostData ?: checkNotNull(provider) { "No session registered" }.createHostData().apply {
        token?.let { authToken = it }
        hostData = this
    }

    /** A request went through: a later refusal is a new expiry, refreshed once again. */
    fun onAuthorized() {
        refreshRequested = false
    }

    /**
     * A refused token is refreshed once; if the refreshed token is refused too, the host's listener
     * ends the session.
     */
    fun onUnauthorized(error: Throwable) {
        if (!refreshRequested) {
            refreshRequested = true
            provider?.markTokenRefreshNeeded()
        } else {
            listener?.onError(error)
        }
    }
}
