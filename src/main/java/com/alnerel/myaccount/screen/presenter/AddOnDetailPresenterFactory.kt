/*
 * Builds AddOnDetailPresenter instances, holding shared collaborators and creating a new add-on
 * detail model for each call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.AddOnDetailModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class AddOnDetailPresenterFactory internal constructor(
    private val addOnDetailModelFactory: AddOnDetailModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * Both the code and the line key go only into createAddOnDetailModel; the presenter receives
     * just the resulting model plus the stored collaborators.
     */
    fun create(code: String, lineKey: String) =
        AddOnDetailPresenter(
            addOnDetailModelFactory.createAddOnDetailModel(code, lineKey),
            screenPresenterDelegate,
            scope,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory
        )
}
