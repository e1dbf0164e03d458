package xalib

import android.app.Application
import android.content.Context
import com.comcast.aiq.xa.di.XaComponent
import com.comcast.aiq.xa.di.XaComponentFactory
import java.io.IOException
import xasession.XaSessionBridge

/**
 * The host's handle on the assistant SDK: starts the messenger with the session's host data.
 */
interface XaLibClient {

    fun start(context: Context)

    interface Listener {
        /**
         * A request of the assistant failed in a way the session must handle (a refused token).
         */
        @Throws(IOException::class)
        fun onError(e: Throwable)
    }

    companion object {
        /**
         * Sets the SDK up for this session; the host data is read from the session bridge on every
         * request.
         */
        fun getInstance(application: Application, listener: Listener): XaLibClient {
            XaSessionBridge.listener = listener
            // The session that starts the assistant is the one whose host data (and action) it reads.
            (listener as? XaSessionBridge.HostDataProvider)?.let { XaSessionBridge.register(it) }
            val component = XaComponentFactory.create(application, XaComponent.Dependencies { XaSessionBridge.hostData() })
            return object : XaLibClient {
                override fun start(context: Context) = component.startMessenger(context)
            }
        }
    }
}
