/*
 * Shows a web form page inside a view and turns the page's callbacks into component events, driven
 * by the model's form state. In DEFAULT it registers an error listener and a JS interface with
 * submit and load callbacks, then loads the page. In VALIDATION it runs a pending submission
 * script once. The submit callback parses the returned JSON into a HopResponse, stores any token
 * in the shared TokenHolder, updates the message text and posts a HopResponseEvent. The load
 * callback runs the init script and sets the model's isSubmitted flag, which the guard at the top
 * of present then checks.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.squareup.moshi.Moshi
import json.AppJsonAdapterFactory
import com.squareup.moshi.Types
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.FormState
import com.alnerel.myaccount.component.model.HopWebViewModel
import com.alnerel.myaccount.component.view.HopWebView
import com.alnerel.myaccount.model.HopResponse
import com.alnerel.myaccount.utility.TokenHolder
import config.RemoteConfig
import hop.HopResponseEvent
import hop.ReadyForListenEvent
import logging.Logger

class HopWebPresenter(
    override val componentEventManager: ComponentEventManager,
    private val analyticsDelegate: AnalyticsTracker,
    private val hopTokenProvider: TokenHolder,
    private val remoteConfig: RemoteConfig
) : EventEmittingComponentPresenter<HopWebView, HopWebViewModel> {

    override fun present(view: HopWebView, model: HopWebViewModel) {
        // Once the load callback has set isSubmitted, any state other than VALIDATION returns
        // here, so the page is not reloaded and the callbacks are not registered again.
        if (model.isSubmitted && model.formState != FormState.VALIDATION) {
            return
        }
        // The cpc flag decides which page is loaded. The same flag is sent with every
        // HopResponseEvent posted below.
        val url = if (remoteConfig.isCpcEnabled) model.cpcWebUrl else model.hopWebUrl
        when (model.formState) {
            FormState.DEFAULT -> {
                // A page error is logged and also sent to analytics through reportHopFailure.
                view.setErrorListener { message ->
                    Logger.error("HOP Client encountered an error. $message")
                    reportHopFailure(message)
                }
                view.addHopInterface(submitBehavior = { hopResponse ->
                    Logger.info("JS interface retrieveHopResult returned: $hopResponse")

                    val displayAndPostDefaultError = {
                        val hopResponseCode = model.hopResponseCodes.first { it.reasonCode == "default" }
                        view.setPrimaryText(hopResponseCode.message)
                        view.showPrimary()
                        componentEventManager.postEvent(HopResponseEvent(runCatching { parseHopResponse(hopResponse) }.getOrNull(), remoteConfig.isCpcEnabled))
                    }
                    try {
                        // A parse exception goes to the catch below. The default-error path parses
                        // the raw string again and posts the result, or null if that parse fails
                        // too.
                        val response = parseHopResponse(hopResponse)

                        if (response != null) {
                            // The token is saved before the reason code is checked, so a rejected
                            // response still updates the holder.
                            response.token?.let { token ->
                                hopTokenProvider.token = token
                            }
                            // Reason code "100" or "652", or an identical card, counts as success:
                            // the message is hidden and the parsed response is posted, e.g.
                            // reasonCode "652" posts the full response.
                            if (response.reasonCode == "100" || response.reasonCode == "652" || response.isCardIdentical()) {
                                view.hidePrimary()
                                componentEventManager.postEvent(HopResponseEvent(response, remoteConfig.isCpcEnabled))
                            } else {
                                // Other codes are looked up in the model's list. A match with a
                                // message shows that text and posts a null response. An unknown
                                // code falls back to the "default" entry.
                                val hopResponseCode =
                                    model.hopResponseCodes.firstOrNull { it.reasonCode == response.reasonCode }
                                val errorMessage = hopResponseCode?.message
                                if (errorMessage != null) {
                                    view.showPrimary()
                                    view.setPrimaryText(errorMessage)
                                    componentEventManager.postEvent(HopResponseEvent(null, remoteConfig.isCpcEnabled))
                                } else {
                                    displayAndPostDefaultError()
                                }
                            }
                        } else {
                            // A null parse result, such as the JSON literal null, shows the
                            // default error.
                            displayAndPostDefaultError()
                        }

                    } catch (e: Exception) {
                        Logger.error("Hop Submit failed with an exception: ${e.message}")
                        displayAndPostDefaultError()
                    }
                }, loadBehavior = { scriptReady ->
                    Logger.info("JS interface readyForListen returned: $scriptReady")
                    if (scriptReady) {
                        // The init script runs only when the page reports it is ready. Setting
                        // isSubmitted at that point turns on the guard. The ReadyForListenEvent is
                        // posted whether or not the page is ready.
                        view.evaluateInitScript(model.initializationScript)
                        model.isSubmitted = true
                    }
                    componentEventManager.postEvent(ReadyForListenEvent(scriptReady))
                })
                // The page loads after the listener and interface are registered, so both are
                // already in place when loading starts.
                view.loadPage(url)
                Logger.info("Processing HOP submission...")
            }
            // The script runs once and is then set to null, so repeated VALIDATION renders do
            // nothing until a new script is assigned.
            FormState.VALIDATION -> model.submissionScript?.let { script ->
                Logger.info("Submitting HOP with $script")
                view.submitScript(script)
                model.submissionScript = null
            }
            else -> Unit
        }
    }

    /**
     * Builds a new Moshi instance on each call. Returns null for a JSON null. Malformed JSON makes
     * Moshi throw, and the caller catches that.
     */
    fun parseHopResponse(hopResponse: String): HopResponse? {
        val moshi = Moshi.Builder().add(AppJsonAdapterFactory()).build()
        return moshi.adapter<HopResponse>(Types.getRawType(HopResponse::class.java)).fromJson(hopResponse)
    }

    /**
     * Sends the message as the "errorMessage" attribute of the "hopPresentationFailure" action.
     */
    fun reportHopFailure(errorMessage: String) {
        analyticsDelegate.trackAction("hopPresentationFailure", hashMapOf("errorMessage" to errorMessage))
    }
}
