/*
 * Binds one account settings row to a ClickableRowView in two passes. First, a when over the
 * model's item type picks the value text. For every type except PAYMENT_METHOD, it also installs a
 * click handler that records an analytics action and opens a screen or URL through the navigator.
 * A second when then sets the description and title lines. Only the payment row shows them,
 * depending on the card state and a remote config flag, and it gets its click handler there. Every
 * other row has both lines hidden.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.AccountSettingsItemModel
import com.alnerel.myaccount.component.model.AccountSettingsItemModel.ItemType.*
import com.alnerel.myaccount.component.view.ClickableRowView
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.capitalizeWords
import analytics.AnalyticsTracker
import config.RemoteConfig

class AccountSettingsItemPresenter(
    private val resourceProvider: AppResourceProviders,
    val intentLauncher: IntentNavigator,
    val remoteConfig: RemoteConfig,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableRowView, AccountSettingsItemModel> {

    override fun present(view: ClickableRowView, model: AccountSettingsItemModel) {

        // The when is used as a value with no else, so it is exhaustive. A new item type must add
        // a branch here that returns its value text.
        val valueText = when (model.type) {
            CONTACT_INFO -> {

                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickContactInformation")
                    intentLauncher.openContactInfo()
                }

                resourceProvider.strings.getContactInfo()
            }

            CHANGE_PASSWORD -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickChangePassword")
                    // The URL is read from remote config when the row is clicked, not when it is
                    // presented.
                    intentLauncher.openWebUrl(remoteConfig.changePasswordUrl)
                }

                resourceProvider.strings.getChangePassword()
            }

            // The payment method row gets its click behavior below, depending on the card state
            PAYMENT_METHOD -> {
                resourceProvider.strings.getPaymentMethod()
            }

            LEGAL -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickLegal")
                    intentLauncher.openLegal()
                }

                resourceProvider.strings.getLegal()
            }

            NOTIFICATION -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickNotifications")
                    intentLauncher.openPushNotifications()
                }

                resourceProvider.strings.getPushNotifications()
            }

            PRIVACY_PREFERENCE -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickPrivacyPreference")
                    intentLauncher.openPrivacyPreferenceWeb()
                }

                resourceProvider.strings.getDoNotSellMyInfo()
            }

            TAB_SETTINGS -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickTabSettings")
                    intentLauncher.openTabSettings()
                }

                resourceProvider.strings.getTabSettingsTitle()
            }
            PRIVACY_POLICY -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickPrivacyPolicy")
                    intentLauncher.openPrivacyPolicyWeb()
                }

                resourceProvider.strings.getPrivacyPolicy()
            }
            PRIVACY_CENTER -> {
                view.setClickBehavior {
                    analyticsDelegate.trackAction("clickPrivacyCenter")
                    intentLauncher.openPrivacyCenterWeb()
                }

                resourceProvider.strings.getPrivacyCenter()
            }
            LEVEL_MOVE -> {
                view.setClickBehavior {
                    // Here navigation runs before the analytics event, the reverse of the other
                    // rows.
                    intentLauncher.openLevelMoveDetails()
                    analyticsDelegate.trackAction("clickLevelMoveAccountSettings")
                }
                // This is the only value text passed through capitalizeWords; the others are shown
                // as returned.
                resourceProvider.strings.getUpgradeDataPlan()
                    .capitalizeWords()
            }
        }
        // This is set for every type, including payment method, before the card-dependent lines
        // are applied.
        view.setValueText(valueText)

        // The payment branches are checked in priority order: a card on file wins, then no card on
        // file when remote config enables it, then an invalid card, and otherwise the web
        // fallback.
        when (model.type) {
            PAYMENT_METHOD -> {
                // model.creditCard is used without further null checks after this test, which
                // relies on Kotlin smart casting it to non-null.
                if (model.creditCard != null) {
                    view.showDescription()

                    view.setDescriptionText(
                        resourceProvider.strings.getCardDescription(
                            model.creditCard.type.toString(),
                            model.creditCard.lastFour
                        )
                    )

                    // An expired card still opens the payment method screen; only the title
                    // switches to the expired label.
                    if (model.creditCard.isExpired) {
                        view.showTitle()
                        view.setTitleText(resourceProvider.strings.getExpired())
                    } else {
                        view.hideTitle()
                    }

                    view.setClickBehavior {
                        analyticsDelegate.trackAction("clickPaymentMethod")
                        intentLauncher.openPaymentMethod()
                    }
                } else if (model.hasNoCardOnFile == true && remoteConfig.isNoCardOnFileEnabled) {
                    // This branch is reached only when hasNoCardOnFile is true and the remote flag
                    // is on. A null or false value, or the flag off, falls through to the
                    // invalid-card check.
                    view.hideDescription()
                    view.hideTitle()

                    view.setClickBehavior {
                        analyticsDelegate.trackAction("clickPaymentMethodNoCardOnFile")
                        intentLauncher.openUpdateCard()
                    }
                } else if (model.isCardInvalid == true) {
                    // An invalid card opens the update card screen but reuses the
                    // clickPaymentMethod action of a valid card.
                    view.hideDescription()

                    view.showTitle()
                    view.setTitleText(resourceProvider.strings.getInvalidCard())

                    view.setClickBehavior {
                        analyticsDelegate.trackAction("clickPaymentMethod")
                        intentLauncher.openUpdateCard()
                    }
                } else {
                    // This is reached when there is no card and neither state flag applies. The
                    // row opens remoteConfig.replaceCardUrl through openWebUrl.
                    view.hideDescription()
                    view.hideTitle()

                    view.setClickBehavior {
                        analyticsDelegate.trackAction("clickPaymentMethodWeb")
                        intentLauncher.openWebUrl(remoteConfig.replaceCardUrl)
                    }
                }
            }
            else -> {
                // Hiding both lines here means no description or title left by an earlier present
                // call on the same view stays visible.
                view.hideDescription()
                view.hideTitle()
            }
        }
    }
}
