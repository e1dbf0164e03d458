/*
 * Binds a device-about item model to an HTML text component: the item's type picks which string
 * from the resource provider's string provider is set as info text, and the item's info, when
 * present, becomes the HTML body. The presenter keeps no state between calls, so each present call
 * depends only on the model passed in.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceAboutItemModel
import com.alnerel.myaccount.component.model.DeviceAboutItemType
import com.alnerel.myaccount.component.view.HtmlTextComponent

class DeviceAboutPresenter2(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<HtmlTextComponent, DeviceAboutItemModel> {
    /**
     * Types other than the seven listed reach the empty branch and set no info text, and a null
     * itemInfo skips setHtmlText, so either case leaves whatever the view already showed.
     */
    override fun present(view: HtmlTextComponent, model: DeviceAboutItemModel) {

        when (model.type) {
            DeviceAboutItemType.PHONE_NUMBER -> view.setInfoText(
                resourceProvider.stringProvider.getPhoneNumber()
            )
            DeviceAboutItemType.ACCOUNT_NUMBER -> view.setInfoText(
                resourceProvider.stringProvider.accountNumberLabel()
            )
            DeviceAboutItemType.IMEI -> view.setInfoText(
                resourceProvider.stringProvider.imeiLabel()
            )
            DeviceAboutItemType.ICCID -> view.setInfoText(
                resourceProvider.stringProvider.iccidLabel()
            )
            DeviceAboutItemType.MODEL -> view.setInfoText(
                resourceProvider.stringProvider.modelLabel()
            )
            DeviceAboutItemType.STORAGE -> view.setInfoText(
                resourceProvider.stringProvider.storageLabel()
            )
            DeviceAboutItemType.COLOR -> view.setInfoText(
                resourceProvider.stringProvider.colorLabel()
            )
            else -> {}
        }

        model.itemInfo?.let { info ->
            view.setHtmlText(info)
        }

    }
}
