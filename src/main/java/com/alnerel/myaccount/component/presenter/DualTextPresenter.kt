/*
 * Copies a device payment detail's cost into the item's amount text and its label into the date
 * text, with no formatting.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.DevicePaymentDetail
import com.alnerel.myaccount.component.view.ShortItem

class DualTextPresenter : ComponentPresenter<ShortItem, DevicePaymentDetail> {

    override fun present(view: ShortItem, model: DevicePaymentDetail) {
        view.setAmountText(model.cost)
        view.setDateText(model.label)
    }
}
