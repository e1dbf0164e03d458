/*
 * Sends the model's current change request state to the CMS repository on the IO dispatcher, and
 * does nothing when no state is set. Any exception is logged and the repository is closed with it.
 */
package com.alnerel.myaccount.screen.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshStateLauncher(private val model: ChangeRequestModel)
{
    suspend operator fun invoke()
    {
        withContext(context = Dispatchers.IO)
        {
            try
            {
                // return@withContext leaves only the IO block, and invoke then returns normally.
                val changeRequestState = model.changeRequestState ?: return@withContext

                model.cmsRepository.send(onGoingRequest = changeRequestState)

            } catch (ex: Exception)
            {
                model.analytics.logError(exception = ex, message = "Error fetching data from Cms for ${model.screenType?.name} ${model.contentId ?: ""}")
                // Other failures are passed on as IllegalStateException carrying only the message
                model.cmsRepository.close(ex = ex as? NoSuchElementException ?: IllegalStateException(ex.message))
            }
        }
    }
}
