/*
 * Sends the current state to the channel and does nothing when it is null. Any failure is tracked
 * and closes the channel: a NoSuchElementException is kept as is, and other exceptions are wrapped
 * in IllegalStateException.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun ChangeRequestModel.refreshState() {
    try {
        val model = currentState() ?: return
        channel.send(model)
    } catch (ex: Exception) {
        analytics.trackNonFatal(ex, "Error fetching data from Cms for ${screenType()?.name} ${lastError() ?: ""}")
        when (ex) {
            is NoSuchElementException -> channel.close(ex)
            else -> channel.close(IllegalStateException(ex.message))
        }
    }
}
