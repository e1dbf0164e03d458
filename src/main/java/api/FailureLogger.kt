package api

import i9.e_2
import logging.Logger

class FailureLogger<T> : e_2<Throwable> {

    companion object {
        @JvmField
        val instance: FailureLogger<Any> = FailureLogger()
    }

    /**
     * This only logs the error at debug level. Nothing here changes what the stream emits.
     */
    override fun a(e: Throwable) {
        Logger.d(e, "Returning Optional.None due to Observable failure: ${e.message}")
    }
}
