/*
 * Fills a maintenance notice, choosing the business or standard headline and subheadline by
 * customer type, and shows a second view bound to AuthCoordinator.setTaskServiceEnabled only when
 * the model offers sign-out.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.MaintenanceComponentModel
import com.alnerel.myaccount.component.view.ClickableActionView

class MaintenanceComponentPresenter(
    private val authDelegate: AuthCoordinator
) :
    ComponentPresenter<ClickableActionView, MaintenanceComponentModel> {
    override fun present(view: ClickableActionView, model: MaintenanceComponentModel) {
        if (model.isBusinessCustomer) {
            view.setFirstText(model.headlineBusiness)
            view.setThirdText(model.subheadBusiness)
        } else {
            view.setFirstText(model.headline)
            view.setThirdText(model.subheadline)
        }

        // Without offerSignOut the second view is hidden and no click is bound here.
        if (model.offerSignOut) {
            view.showSecondView()
            view.bindClick { authDelegate.setTaskServiceEnabled() }
        } else {
            view.hideSecondView()
        }
    }
}
