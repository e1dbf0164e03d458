/*
 * Fills a device line summary into an EmptyComponent. The third slot shows the device name, with
 * data usage folded in for every type except smart watches. The second slot carries a fixed tablet
 * or watch label, or the formatted phone number for other devices. The first slot is hidden on
 * every call.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LineInfoSummary
import com.alnerel.myaccount.component.view.EmptyComponent
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.toMegabytes

class DeviceStatementPresenter(
        private val resourceProvider: AppResourceProviders
) :
        ComponentPresenter<EmptyComponent, LineInfoSummary> {

    override fun present(view: EmptyComponent, model: LineInfoSummary) {
        // A smart watch shows only its display name. Other devices have dataConsumed converted
        // with toMegabytes and ceilToCents, then passed with the name to formatDataUsage.
        view.setThirdText(if(model.deviceType == Statement.DeviceType.SMART_WATCH) {
            model.displayName
        } else {
            resourceProvider.stringProvider.formatDataUsage(model.displayName,
                    model.dataConsumed.toMegabytes().ceilToCents())
        })

        // Tablets and watches get fixed labels and always leave the empty state. Only other devices
        // toggle it, showing it when lineNumber is null or empty.
        view.showSecondElement()
        if (model.deviceType == Statement.DeviceType.TABLET) {
            view.setSecondText(resourceProvider.stringProvider.tabletLabel())
        } else if (model.deviceType == Statement.DeviceType.SMART_WATCH) {
            view.setSecondText(resourceProvider.stringProvider.getSmartWatch())
        } else {
            // A null number and an empty string both count as missing.
            if (model.lineNumber.isNullOrEmpty()) {
                view.hideSecondElement()
            } else {
                view.showSecondElement()
                view.setSecondText(model.lineNumber.formatAsPhoneNumber(resourceProvider))
            }
        }

        // This runs for every device type, so the first slot is never shown.
        view.hideFirstElement()
    }
}
