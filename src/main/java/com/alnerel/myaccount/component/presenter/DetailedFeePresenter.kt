/*
 * Binds a DetailedFee to a DialogItem. The fee category picks a title string, which becomes the
 * third text, and the amount, formatted with formatAbsoluteCostFloat, becomes the first text.
 * Clicking the row logs a dialog state and opens a dialog whose message is picked by the same
 * category. The title is computed once and reused by the row, the analytics call and the dialog.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DetailedFee
import com.alnerel.myaccount.component.view.DialogItem
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

/** Detailed fee presenter. Presents a single fee's title and amount; clicking it shows an explanatory dialog. */
class DetailedFeePresenter(
    val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<DialogItem, DetailedFee> {

    override fun present(view: DialogItem, model: DetailedFee) {
        // The when has no else branch, so adding a DetailedFee.Type fails to compile until a title
        // is chosen here.
        val dialogTitle = when (model.category) {
            DetailedFee.Type.DAMAGE ->
                resourceProvider.strings.getReturnDamageFee()
            DetailedFee.Type.RESTOCKING ->
                resourceProvider.strings.getReturnRestockFee()
            DetailedFee.Type.UPGRADE ->
                resourceProvider.strings.getUpgradeFee()
        }

        with(view) {
            setThirdText(dialogTitle)
            setFirstText(model.amount.formatAbsoluteCostFloat(resourceProvider))

            setOnClickBehavior {
                // The state is logged before the dialog opens, and it carries the same title text
                // the dialog will show.
                analyticsDelegate.trackState(listOf("dialog"), hashMapOf("dialogTitle" to dialogTitle))

                // The message is resolved inside the click handler, so it is only looked up when
                // the user actually taps.
                val message = when (model.category) {
                    DetailedFee.Type.DAMAGE ->
                        resourceProvider.strings.getReturnInfoDamageFee()
                    DetailedFee.Type.RESTOCKING ->
                        resourceProvider.strings.getReturnInfoRestockFee()
                    DetailedFee.Type.UPGRADE ->
                        resourceProvider.strings.getUpgradeFeeExplainer()
                }

                showDialog(dialogTitle, message)
            }
        }
    }
}
