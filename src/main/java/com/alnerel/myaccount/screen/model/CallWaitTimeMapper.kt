/*
 * Rx mapping function that wraps each CallWaitTime emitted by a stream in a CallWaitTimeData for
 * the callback screen.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.CallWaitTime
import io.reactivex.functions.Function as RxFunction

object CallWaitTimeMapper : RxFunction<CallWaitTime, CallbackRequestModel.CallWaitTimeData> {
    override fun apply(it: CallWaitTime): CallbackRequestModel.CallWaitTimeData = CallbackRequestModel.CallWaitTimeData(it)
}
