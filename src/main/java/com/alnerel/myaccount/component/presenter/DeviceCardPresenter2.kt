/*
 * Binds a device card model onto a thumbnail view. Three optional text fields go through the text
 * style presenter, and phone devices get a body and a footer. The insurance flag toggles the
 * trailer, and one icon is picked from the model's icon options. Text and icons are bound through
 * the injected presenters, while visibility is set directly on the view.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.CellWithFooterCardModel
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.view.ThumbnailComponent

class DeviceCardPresenter2(
    private val cardComponentIconPresenter: IconPresenter,
    private val styleSpecPresenter: TextStylePresenter
): ComponentPresenter<ThumbnailComponent, CellWithFooterCardModel> {
    override fun present(view: ThumbnailComponent, model: CellWithFooterCardModel) {
        // Title, subtitle and description map to the tertiary, secondary and primary handles; a
        // null field leaves its handle untouched.
        model.title?.let { styleSpecPresenter.bindText(it, view.tertiaryTextHandle) }
        model.subtitle?.let { styleSpecPresenter.bindText(it, view.secondaryTextHandle) }
        model.description?.let { styleSpecPresenter.bindText(it, view.primaryTextHandle) }

        if (model.deviceType == DeviceSummary.DeviceType.PHONE) {
            view.setBodyText(model.footerText)
            view.showBody()
            view.showFooter()
            // With no first footer icon, the footer shown just above is hidden again.
            val footerIcon: Icon? = model.footerIconOptions?.firstOrNull()
            footerIcon?.let{
                cardComponentIconPresenter.bindIcon(it, view.primaryImageHandle)
            } ?: view.hideFooter()
        }
        else {
            view.hideFooter()
            view.hideExtra()
            view.hideBody()
        }

        if (model.hasInsurancePlan) {
            view.showTrailer()
        }
        else {
            view.hideTrailer()
        }

        view.hideHeader()

        // A CENTER-aligned icon wins, otherwise the first icon is used, and with no icons the
        // extra area is hidden; for example, options [LEFT, CENTER] bind the CENTER icon.
        model.iconOptions
            ?.firstOrNull { it.alignment == Icon.Alignment.CENTER }
            ?.let {
                cardComponentIconPresenter.bindIcon(it, view.secondaryImageHandle)
            }
            ?: model.iconOptions?.firstOrNull()?.let {
                cardComponentIconPresenter.bindIcon(it, view.secondaryImageHandle)
            }
            ?: view.hideExtra()
    }
}
