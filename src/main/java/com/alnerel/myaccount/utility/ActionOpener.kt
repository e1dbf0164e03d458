/*
 * Routes an action card to a navigation step. A plain Action opens a web link, builds and
 * dispatches a deep-link event, or dials a number, depending on its type. A NativeAction opens the
 * international rate search or the app settings. Any other model or type does nothing.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.ActionCardModel
import com.alnerel.myaccount.component.model.NativeAction

object ActionOpener {

fun open(
    model: ActionCardModel,
    intentLauncher: IntentNavigator,
    deepLinkEventDispatcher: DeepLinkEventDispatcher? = null
) = with(model) {
    if (this is Action) {
        // Each type needs a non-empty value in a different field: link text for URL, headline text
        // for deep link and icon URL for phone.
        when (this.type) {
            Action.Type.URL -> {
                if (this.linkText.isNotNullOrEmpty()) {
                    intentLauncher.openWebUriKey(
                        this.linkText,
                        this.valueMap
                    )
                }
            }
            Action.Type.DEEP_LINK -> {
                if (this.headlineText.isNotNullOrEmpty()) {
                    val deepLink = DeepLinkBuilder()
                        .withUri(this.headlineText)
                        .withValueMap(this.valueMap)
                        .build()

                    // With no dispatcher passed, the deep link is built but never sent.
                    deepLinkEventDispatcher?.dispatch(DeepLinkEvent(deepLink))
                }
            }
            Action.Type.PHONE -> {
                if (this.iconUrl.isNotNullOrEmpty()) {
                    intentLauncher.dialPhoneNumber(this.iconUrl)
                }
            }
            else -> {
            }
        }
    } else if (this is NativeAction) {
        when (this.type) {
            NativeAction.Type.INTERNATIONAL_TRAVEL_RATE_SEARCH -> {
                // Line key and value come from extras and are null when extras or the entry is
                // absent.
                intentLauncher.openInternationalRateSearch(
                    INTERNATIONAL_TRAVEL_RATE_LINK_TYPE,
                    this.extras?.get(Substitution.LINE_KEY.key),
                    this.extras?.get(Substitution.LINE_VALUE.key),
                )
            }
            NativeAction.Type.APPLICATION_SETTINGS -> intentLauncher.openAppSettings()
            else -> {
            }
        }
    }
}
}

private const val INTERNATIONAL_TRAVEL_RATE_LINK_TYPE = "internationalTravelRate"
