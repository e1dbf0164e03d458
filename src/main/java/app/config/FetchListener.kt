package app.config

/**
 * Simple listener for notifying when the configuration fetch is complete or has failed.
 */
interface FetchListener {
  
  /**
   * The exception may be null when no cause is given.
   */
  fun onFetchFailed(exception: Exception? = null)

  fun onFetchSucceeded()
}
