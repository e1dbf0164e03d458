/*
 * Renders a progress-style button from the model's state and action, and turns taps or timed
 * continuations into deep-link events. present picks one of four rendering paths by state. Success
 * and error either continue by themselves after a delay or wait for a tap, and both set
 * model.state back to IDLE so a later present call shows the idle form. Every link goes through
 * sendDeepLink to the constructor's dispatcher, and runDelayed posts timed work to the calling
 * thread.
 */
package com.alnerel.myaccount.component.presenter

import android.os.Handler
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.component.view.StatusIconBinder
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import logging.Logger

internal class ProgressButtonPresenter(
    private val deepLinkEventBus: DeepLinkEventDispatcher
) : ComponentPresenter<StatusIconBinder, ProgressButtonModel> {

    override fun present(view: StatusIconBinder, model: ProgressButtonModel) {
        val action = model.action

        // States other than the four listed fall to the empty else and leave the view as it was.
        when (model.state) {
            ProgressState.IDLE -> {
                view.playAnimation()
                view.setFirstText(action.analyticsEvent)
                view.hideThirdElement()
                view.enableClick()
                // The tap passes headlineText as the link and footnote as the text sent along with
                // the dispatched event.
                view.setOnClickBehavior {
                    sendDeepLink(action.headlineText, action.footnote)
                }
            }

            ProgressState.LOADING -> {
                // An absent or empty loadingText hides the third element instead of showing a
                // blank line, and taps stay disabled until a later state enables them.
                if (action.loadingText.isNotNullOrEmpty()) {
                    view.setThirdText(action.loadingText)
                    view.showThirdElement()
                } else {
                    view.hideThirdElement()
                }
                view.disableClick()
                view.showPending()
            }

            ProgressState.SUCCESS -> {
                // A null success result only logs and leaves both the view and model.state
                // unchanged.
                action.success?.let {
                    view.setSuccessIcon(it.iconUri)
                    view.showComplete()

                    val text = it.text
                    if (text.isNullOrEmpty()) {
                        view.hideThirdElement()
                    } else {
                        view.setThirdText(text)
                        view.showThirdElement()
                    }

                    val delay = it.autoContinueDelay

                    // With a delay, taps are disabled and the link fires by itself. The state
                    // returns to IDLE only when the block runs, so a present call before then
                    // still sees SUCCESS.
                    if (delay != null) {
                        view.disableClick()
                        runDelayed(
                            {
                                model.state = ProgressState.IDLE
                                sendDeepLink(it.deepLink)
                                view.playAnimation()
                            },
                            delay.toLong())
                    } else {
                        // Without a delay the state is reset at once, while the link waits for the
                        // user's tap.
                        model.state = ProgressState.IDLE
                        view.enableClick()
                        view.setOnClickBehavior {
                            sendDeepLink(it.deepLink)
                        }
                    }
                } ?: run {
                    Logger.log("Success result was not found.")
                }
            }

            ProgressState.ERROR -> {
                // Follows the success path, using the error icon and showFailed.
                action.error?.let {
                    view.setErrorIcon(it.iconUri)
                    view.showFailed()

                    val text = it.text
                    if (text.isNullOrEmpty()) {
                        view.hideThirdElement()
                    } else {
                        view.setThirdText(text)
                    }

                    val delay = it.autoContinueDelay

                    if (delay != null) {
                        view.disableClick()
                        runDelayed(
                            {
                                model.state = ProgressState.IDLE
                                sendDeepLink(it.deepLink)
                                view.playAnimation()
                            },
                            delay.toLong())
                    } else {
                        model.state = ProgressState.IDLE
                        view.enableClick()
                        view.setOnClickBehavior {
                            sendDeepLink(it.deepLink)
                        }
                    }
                } ?: run {
                    Logger.log("Error result was not found.")
                }
            }

            else -> {
                //noop
            }
        }
    }

    /**
     * Wraps the result of DeepLink.fromUri in a DeepLinkEvent, and text defaults to null for
     * callers that have only a link.
     */
    private fun sendDeepLink(deepLink: String?, text: String? = null) {
        val event = DeepLinkEvent(DeepLink.fromUri(deepLink))
        deepLinkEventBus.dispatch(event, text)
    }

    /**
     * Handler() with no Looper argument binds to the calling thread's Looper. The block therefore
     * runs on that thread after delay milliseconds, and present must be called from a thread that
     * has a Looper.
     */
    fun runDelayed(block: () -> Unit, delay: Long) {
        Handler().postDelayed({
            block()
        }, delay)
    }
}
