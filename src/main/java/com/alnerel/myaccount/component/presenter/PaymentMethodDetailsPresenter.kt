/*
 * Fills a credit card view from a payment method model: the icon, the masked number with an
 * accessibility description, the optional holder, and an expiration line styled as error or
 * secondary text. The update click either opens the native update card screen or opens the web
 * page at remoteConfig.replaceCardUrl, and each path sends its own analytics action.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import app.widget.data.CreditCardBinder
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.utility.IntentNavigator

class PaymentMethodDetailsPresenter(
    val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    val remoteConfig: RemoteConfig,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<CreditCardBinder, PaymentMethodModel.ModelData> {

    override fun present(view: CreditCardBinder, model: PaymentMethodModel.ModelData) {
        view.setCardIcon(model.ccType)
        // ccLastFour is passed to the description as an Int, so it must parse with toInt, which
        // throws NumberFormatException otherwise.
        view.setCcNumber(resourceProvider.strings.getCardLastFour(model.ccLastFour), resourceProvider.strings.getCardLastFourDescription(model.ccLastFour.toInt()))
        // The holder is set only when present. Otherwise setCardHolder is not called on this bind.
        model.cardHolder?.run { view.setCardHolder(this, resourceProvider.strings.getCardHolder(model.cardHolder)) }

        if (model.isExpired) {
            view.setCardLabel(resourceProvider.strings.getExpired())
            view.setExpirationMessage(resourceProvider.strings.getExpiredMessage())
            view.setErrorTextColor()
        } else {
            view.setCardLabel(resourceProvider.strings.getExpires())
            // Only a value shaped like YYYY-MM is reformatted. Indices 5 to 6 give the two month
            // digits after the dash, and indices 2 to 3 give the last two year digits. Any other
            // string is shown unchanged.
            if (model.expirationDate.matches(Regex("\\d{4}-\\d{2}"))) {
                val expirationMonth = model.expirationDate.substring(5..6)
                val expirationYear = model.expirationDate.substring(2..3)
                val expirationDate = resourceProvider.strings.getExpirationDate(expirationMonth, expirationYear)
                view.setExpirationMessage(expirationDate)
            } else {
                view.setExpirationMessage(model.expirationDate)
            }

            view.setSecondaryTextColor()
        }

        // The flag is read on each present, so a config change applies on the next bind. Only the
        // non-native path passes replaceCardUrl.
        if (remoteConfig.isNativeUpdateCardEnabled) {
            view.setUpdateClickListener {
                analyticsDelegate.trackAction(
                    "clickNativeUpdateCard")
                intentLauncher.openUpdateCard()
            }
        } else {
            view.setUpdateClickListener {
                analyticsDelegate.trackAction("clickUpdateCard")
                intentLauncher.openWebUrl(remoteConfig.replaceCardUrl)
            }
        }

    }
}
