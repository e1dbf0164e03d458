/*
 * Drives a PhoneNumberComponent through the callback-request flow according to the model's
 * CallbackState. Each branch fills the title, message and button labels from string resources,
 * shows or hides the second button and the phone field, and installs fresh click behaviours. Steps
 * that advance the flow are posted as CallbackRequestPresenter events through
 * componentEventManager, while calling support and going back go straight to IntentNavigator. The
 * number typed while in REQUEST_CONFIRMED is kept on the model, so later presents read it back
 * into the field and the success message.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CallbackRequestComponentModel
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.view.PhoneNumberComponent
import com.alnerel.myaccount.screen.model.CallbackRequestModel
import com.alnerel.myaccount.screen.presenter.CallbackRequestPresenter
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

class CallbackRequestComponentPresenter(private val resourceProvider: AppResourceProviders,
                                        val intentLauncher: IntentNavigator,
                                        override val componentEventManager: ComponentEventManager,
                                        private val userSettingsManager: UserSettingsManager
) : EventEmittingComponentPresenter<PhoneNumberComponent, CallbackRequestComponentModel> {

    override fun present(view: PhoneNumberComponent, model: CallbackRequestComponentModel) {
        // Every branch except REQUEST_IN_PROGRESS resets the texts, visibility and click
        // behaviours it uses, so a view re-presented in a new state does not keep the old state's
        // handlers for those controls.
        when (model.callbackRequestViewState) {
            CallbackRequestModel.CallbackState.REQUEST_OFFERED -> {
                view.setSixthText(resourceProvider.strings.getOfferCallbackTitle())
                view.setThirdText(resourceProvider.strings.getOfferCallbackMessage())
                view.setFirstText(resourceProvider.strings.getCallSupportButton())
                view.setSecondText(resourceProvider.strings.getRequestCallbackTitle())
                view.showSecondView()
                view.hideEditField()
                // Commercial users get the CBM support-call route; all others get the regular one.
                view.setFirstClickBehavior {
                    if (userSettingsManager.isCommercialUser()) {
                        intentLauncher.openCbmCallSupport()
                    } else {
                        intentLauncher.openCallSupport()
                    }
                }
                // Asking for a callback only posts ConfirmEvent; this presenter never changes
                // callbackRequestViewState itself.
                view.setSecondClickBehavior {
                    componentEventManager.postEvent(CallbackRequestPresenter.ConfirmEvent())
                }
            }

            CallbackRequestModel.CallbackState.REQUEST_CONFIRMED -> {
                view.setSixthText(resourceProvider.strings.getRequestCallbackTitle())
                view.setThirdText(resourceProvider.strings.getCallbackConfirmDescription())
                view.setFirstText(resourceProvider.strings.getSubmitCallbackButton())
                view.setSecondText(resourceProvider.strings.getCancel())
                view.showSecondView()
                view.showEditField()
                // Each edit writes the text into the model, so the submit click below always reads
                // the latest input.
                view.setTextChangedListener {
                    model.phoneNumber = it.toString()
                }
                view.setFirstClickBehavior {
                    // If nothing was ever typed phoneNumber is null and submit does nothing; an
                    // empty string is still posted, since only null is checked.
                    model.phoneNumber?.let {
                        componentEventManager.postEvent(CallbackRequestPresenter.PhoneNumberEvent(it))
                    }
                }
                view.setSecondClickBehavior {
                    intentLauncher.goBack()
                }
                // Restores a number kept from an earlier present, e.g. after a configuration
                // change.
                model.phoneNumber?.let { view.setPhoneNumber(it) }
            }

            CallbackRequestModel.CallbackState.SUCCESS -> {
                view.setSixthText(resourceProvider.strings.getCallbackRequestedTitle())
                // The success message is built from the stored number, which may be null here.
                view.setThirdText(resourceProvider.strings.getCallbackSuccessDescription(model.phoneNumber))
                view.setFirstText(resourceProvider.strings.getClose())
                view.setFirstClickBehavior {
                    intentLauncher.goBack()
                }
                // Success offers only the Close button, so the second button and the edit field
                // are hidden.
                view.hideSecondView()
                view.hideEditField()
                model.phoneNumber?.let { view.setPhoneNumber(it) }
            }

            CallbackRequestModel.CallbackState.FAIL -> {
                view.setSixthText(resourceProvider.strings.getCallbackFailTitle())
                view.setThirdText(resourceProvider.strings.getCallbackFailDescription())
                view.setFirstText(resourceProvider.strings.getAcknowledgeButton())
                // Acknowledging a failure posts AcknowledgeEvent, while the second button simply
                // navigates back.
                view.setFirstClickBehavior {
                    componentEventManager.postEvent(CallbackRequestPresenter.AcknowledgeEvent())
                }
                view.showSecondView()
                view.setSecondText(resourceProvider.strings.getClose())
                view.setSecondClickBehavior {
                    intentLauncher.goBack()
                }
                view.hideEditField()
            }

            // The screen presenter shows loading while the request is sent.
            CallbackRequestModel.CallbackState.REQUEST_IN_PROGRESS -> Unit

            CallbackRequestModel.CallbackState.ERROR -> {
                view.setSixthText(resourceProvider.strings.getCallbackErrorHeader())
                // This local model shadows the parameter inside the ERROR branch. It joins prefix,
                // support number and suffix with the blue link colour, and commercial users get
                // the business number and the CBM call route.
                val model = if (userSettingsManager.isCommercialUser()) {
                    LinkifiedTextModel(resourceProvider.strings.getCallbackErrorDescriptionPrefix(),
                            resourceProvider.strings.getSupportPhoneNumberBusinessCustomer(),
                            resourceProvider.strings.getCallbackErrorDescriptionSuffix(),
                            resourceProvider.colors.blueSkyColor,
                            linkBehavior = { intentLauncher.openCbmCallSupport() })
                } else {
                    LinkifiedTextModel(resourceProvider.strings.getCallbackErrorDescriptionPrefix(),
                            resourceProvider.strings.getSupportPhoneNumber(),
                            resourceProvider.strings.getCallbackErrorDescriptionSuffix(),
                            resourceProvider.colors.blueSkyColor,
                            linkBehavior = { intentLauncher.openCallSupport() })
                }
                // The ERROR message uses linkified text instead of setThirdText so the support
                // number can be tapped.
                view.setLinkifiedText(model)
                view.setFirstText(resourceProvider.strings.getAcknowledgeButton())
                view.setFirstClickBehavior {
                    componentEventManager.postEvent(CallbackRequestPresenter.AcknowledgeEvent())
                }
                view.showSecondView()
                view.setSecondText(resourceProvider.strings.getClose())
                view.setSecondClickBehavior {
                    intentLauncher.goBack()
                }
                view.hideEditField()
            }
        }
    }
}
