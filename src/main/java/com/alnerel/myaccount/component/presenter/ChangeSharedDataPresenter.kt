/*
 * Presents the change-shared-data button. When the model is enabled, it uses the resource title
 * and opens the account-level shared-data plan carousel on click; otherwise it disables the button
 * and shows the model's own title, if one is set.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ChangeSharedDataModel
import com.alnerel.myaccount.component.view.ActionButtonItem
import com.alnerel.myaccount.model.PlanSwitchCarouselType
import com.alnerel.myaccount.utility.IntentNavigator

class ChangeSharedDataPresenter(
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ActionButtonItem, ChangeSharedDataModel> {

    override fun present(view: ActionButtonItem, model: ChangeSharedDataModel) {
        if (model.isEnabled) {
            view.setTitleText(resourceProvider.strings.getChangeSharedDataTitle())
            view.setOnClick {
                intentLauncher.openSharedDataPlanCarousel(PlanSwitchCarouselType.ACCOUNT_LEVEL)
            }
            view.enable()
        } else {
            view.disable()
            // A null title leaves whatever text the view already shows.
            model.title?.let { view.setTitleText(it) }
        }
    }
}
