/*
 * Binds a payment date and account number to a link item. The payment state picks the subtitle,
 * while the title, icon and divider are set the same way for every state.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PaymentDateAndAccountNumber
import com.alnerel.myaccount.component.view.LinkItemBinder
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.dateStringToMonthDay

class PaymentStatePresenter2(private val resourceProvider: AppResourceProviders) :
    ComponentPresenter<LinkItemBinder, PaymentDateAndAccountNumber> {

    override fun present(view: LinkItemBinder, model: PaymentDateAndAccountNumber) {
        // ESTIMATED shows the formatted date and PAID shows a fixed paid text. PAST_DUE and
        // PENDING hide the subtitle, and any other state leaves the subtitle as the view last had
        // it.
        when (model.paymentState) {
            PaymentState.ESTIMATED -> {
                val formatted = model.paymentDate.dateStringToMonthDay()
                view.setSubtitle(resourceProvider.strings.getEstimatedDate(formatted))
            }
            PaymentState.PAID -> view.setSubtitle(resourceProvider.strings.getPaid())
            PaymentState.PAST_DUE -> view.hideSubtitle()
            PaymentState.PENDING -> view.hideSubtitle()
            else -> {}
        }
        view.setTitle(
            resourceProvider.strings.getAccountNumber(model.accountNumber)
        )
        view.showTitle()
        view.hideIcon()
        view.hideDivider()
    }
}
