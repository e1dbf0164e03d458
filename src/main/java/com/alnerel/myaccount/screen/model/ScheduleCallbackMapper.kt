/*
 * Rx mapping function for scheduled-callback results that wraps each CallWaitTime in a
 * CallWaitTimeData, as CallWaitTimeMapper does.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.CallWaitTime
import io.reactivex.functions.Function as RxFunction

object ScheduleCallbackMapper : RxFunction<CallWaitTime, CallbackRequestModel.CallWaitTimeData> {
    override fun apply(it: CallWaitTime): CallbackRequestModel.CallWaitTimeData = CallbackRequestModel.CallWaitTimeData(it)
}
