/*
 * Supplies the callback-request screen with API data and a remembered state. Both fetch methods
 * pass ApiClient streams through a mapper so that callers receive CallbackData. The load and save
 * pair keeps a CallbackViewState in the shared ViewStateManager, keyed by this class's simple
 * name.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.CallWaitTime
import io.reactivex.Observable
import viewstate.ViewState
import viewstate.ViewStateManager

class CallbackRequestModel(private val viewStateManager: ViewStateManager,
                           private val apiClient: ApiClient) {
    
    fun fetchCallWaitTime(): Observable<CallbackData> = apiClient.getCallWaitTimeRx()
            .map(CallWaitTimeMapper)

    fun requestCallback(phoneNumber: String): Observable<CallbackData> = apiClient.scheduleCallback(phoneNumber)
            .map(ScheduleCallbackMapper)

    /**
     * Retrieve the callback state from the viewStateManager, registering a default one if none exists
     */
    fun loadCallbackState(): CallbackState = (viewStateManager.getViewState(CallbackRequestModel::class.java.simpleName) as? CallbackViewState)?.callbackState
            ?: with(CallbackViewState(false, CallbackRequestModel::class.java.simpleName)) {
                // Registering the default means the next load finds it. A stored entry of another
                // type also falls through to here.
                viewStateManager.addViewState(CallbackRequestModel::class.java.simpleName, this)
                callbackState
            }

    /**
     * Save the callback state in the viewStateManager
     */
    fun saveCallbackState(callbackState: CallbackState) {
        // Each save stores a new object with isLoading false, so nothing else from the previous
        // entry carries over.
        viewStateManager.updateViewState(CallbackRequestModel::class.java.simpleName, CallbackViewState(false, CallbackRequestModel::class.java.simpleName, callbackState))
    }

    enum class CallbackState {
        REQUEST_OFFERED,
        REQUEST_CONFIRMED,
        REQUEST_IN_PROGRESS,
        SUCCESS,
        FAIL,
        ERROR
    }

    interface CallbackData {
        val phoneNumber: String
    }

    class CallWaitTimeData(callWaitTIme: CallWaitTime) : CallbackData {
        /**
         * A null phone number becomes an empty string, so callers never receive null.
         */
        override val phoneNumber: String = callWaitTIme.phoneNumber.orEmpty()
        private val estimatedWaitTimeMins: Int = callWaitTIme.estimatedWaitTimeMins
    }
    
    /**
     * REQUEST_OFFERED is the state that a first load returns.
     */
    class CallbackViewState(private var isLoading: Boolean, private val key: String, var callbackState: CallbackState = CallbackState.REQUEST_OFFERED) : ViewState
}
