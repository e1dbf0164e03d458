/*
 * Builds CallWaitTimeModel values whose three channel flags come from asking the IntentResolver
 * which intents resolve. The two builders differ only in the wait time they wrap.
 */
package com.alnerel.myaccount.component.model

import app.option.toOption
import com.alnerel.myaccount.utility.IntentResolver

class DeviceInfoModelFactory(
    private val deviceInformation: IntentResolver
) {
    /**
     * The wait time starts at 0, wrapped by toOption. The resolver is queried again on every call,
     * so the flags are never cached.
     */
    fun createInitial(): CallWaitTimeModel = CallWaitTimeModel(
        callWaitTimeInMinutes = 0.toOption(),
        hasFacebook = deviceInformation.canResolveSecondIntent(),
        hasTexting = deviceInformation.canResolveThirdIntent(),
        hasCalling = deviceInformation.canResolveFirstIntent()
    )

    fun createWithWaitTime(waitTime: Int): CallWaitTimeModel = CallWaitTimeModel(
        callWaitTimeInMinutes = waitTime.toOption(),
        hasFacebook = deviceInformation.canResolveSecondIntent(),
        hasTexting = deviceInformation.canResolveThirdIntent(),
        hasCalling = deviceInformation.canResolveFirstIntent()
    )
}
