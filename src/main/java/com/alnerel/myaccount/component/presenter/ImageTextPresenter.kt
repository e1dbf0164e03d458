/*
 * Fills a placeholder component from an order status: always the success icon, plus a delivered
 * subtitle and a parent order title when the model has those values.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ESIMOrderStatusModel
import com.alnerel.myaccount.component.view.PlaceholderComponent
import com.alnerel.myaccount.utility.dateStringToMonthYear

class ImageTextPresenter(private val resourceProvider: AppResourceProviders) : ComponentPresenter<PlaceholderComponent, ESIMOrderStatusModel> {
    override fun present(view: PlaceholderComponent, model: ESIMOrderStatusModel) {
        view.setIcon(resourceProvider.drawables.successIcon)
        // With no delivered date, the subtitle is left as it was. Otherwise the date string is
        // reformatted to month and year before being placed in the label.
        model.deliveredDate?.let {
            view.setSubtitleText(resourceProvider.strings.deliveredSubtitle(it.dateStringToMonthYear()))
        }
        // The title's visibility follows parentOrderId: shown with the label when it is present,
        // hidden when it is null.
        model.parentOrderId?.let {
            view.showTitle()
            view.setTitleText(resourceProvider.strings.parentOrderLabel(it))
        } ?: view.hideTitle()
    }
}
