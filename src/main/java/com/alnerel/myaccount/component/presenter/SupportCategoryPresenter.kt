/*
 * Binds a support category to an image item: its title goes in the third text slot, and its type
 * picks an icon. A click tracks a type-specific analytics action and then opens the subcategory by
 * its slug. Both mappings are `when` expressions over SupportCategoryType with no else branch. The
 * compiler therefore forces any new type to be added in both places.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.SupportCategory
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.component.view.ActionImageItem
import com.alnerel.myaccount.utility.IntentNavigator

class SupportCategoryPresenter(
        private val intentLauncher: IntentNavigator,
        private val resourceProvider: AppResourceProviders,
        val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ActionImageItem, SupportCategory> {

    /**
     * Navigates using only the category's slug. The click handler below calls this after tracking
     * the action.
     */
    fun openSubCategory(supportCategory: SupportCategory) {
        intentLauncher.openSupportSubCategory(
                supportCategory.slug
        )
    }

    override fun present(view: ActionImageItem, model: SupportCategory) {
        view.setThirdText(model.title)

        // USAGE maps to the billing icon and NETWORK to the coverage icon, so the icon names do
        // not follow the type names one to one.
        val icon = when (model.type) {
            SupportCategoryType.GETTING_STARTED -> R.drawable.ic_support_get_started
            SupportCategoryType.ACCOUNT -> R.drawable.ic_support_account
            SupportCategoryType.USAGE -> R.drawable.ic_support_billing
            SupportCategoryType.DEVICE -> R.drawable.ic_support_device
            SupportCategoryType.NETWORK -> R.drawable.ic_support_coverage
        }
        view.setIcon(icon)

        view.setClickBehavior {
            // The action name is chosen when the click happens, from the model captured at bind
            // time.
            val action = when (model.type) {
                SupportCategoryType.GETTING_STARTED -> "clickSupportGetStarted"
                SupportCategoryType.ACCOUNT -> "clickSupportAccount"
                SupportCategoryType.USAGE -> "clickSupportPlanAndBill"
                SupportCategoryType.DEVICE -> "clickSupportDevices"
                SupportCategoryType.NETWORK -> "clickSupportCoverageNetwork"
            }
            analyticsDelegate.trackAction(action)
            openSubCategory(model)
        }

    }
}
