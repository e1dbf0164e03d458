/*
 * Passes each stream failure, with its throwable and a message built from it, to Logger.d. As a
 * Consumer it only observes and returns nothing, and a null message shows up as the text null.
 */
package api

import io.reactivex.functions.Consumer
import logging.Logger

class FailureLogger<T> : Consumer<Throwable> {

    companion object {
        @JvmField
        val instance: FailureLogger<Any> = FailureLogger()
    }

    override fun accept(e: Throwable) {
        Logger.d(e, "Returning Optional.None due to Observable failure: ${e.message}")
    }
}
