/*
 * Binds one detailed usage row to an EmptySectionHolder by putting title, subtitle, usage info and
 * cost into its four text slots, then choosing an icon. The slots do not follow field order: title
 * goes to the second slot and subtitle to the first. The icon depends on the usage type and, for
 * calls and messages, on the direction string.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DetailedUsageItemModel
import com.alnerel.myaccount.component.view.EmptySectionHolder

class DetailedUsageItemPresenter(private val resourceProvider: AppResourceProviders) :
    ComponentPresenter<EmptySectionHolder, DetailedUsageItemModel> {

    override fun present(view: EmptySectionHolder, model: DetailedUsageItemModel) {
        view.setSecondText(model.title)
        view.setFirstText(model.subtitle)
        view.setFourthText(model.usageInfo)
        // A null cost becomes an empty string, so the third slot always receives a value.
        view.setThirdText(model.usageCost ?: "")

        when (model.usageType) {
            DetailedUsageItemModel.Type.CALL -> {
                // With no direction, the method returns after the text is set, and no icon is
                // applied.
                model.direction ?: return

                // Any direction other than these two strings sets no icon.
                when (model.direction) {
                    "INCOMING" -> view.setIconDrawable(resourceProvider.drawables.inboundCallIcon)
                    "OUTGOING" -> view.setIconDrawable(resourceProvider.drawables.outboundCallIcon)
                }
            }
            DetailedUsageItemModel.Type.MESSAGE -> {
                model.direction ?: return

                when (model.direction) {
                    "INCOMING" -> view.setIconDrawable(resourceProvider.drawables.inboundSmsIcon)
                    "OUTGOING" -> view.setIconDrawable(resourceProvider.drawables.outboundSmsIcon)
                }
            }
            DetailedUsageItemModel.Type.DATA -> {
                // Data rows get one icon whatever their direction.
                view.setIconDrawable(resourceProvider.drawables.dataIcon)
            }
        }
    }
}
