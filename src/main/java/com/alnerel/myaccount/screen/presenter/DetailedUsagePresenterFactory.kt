/*
 * Builds a detailed usage presenter whose model exists only when the statement line item key,
 * filter id and display name are all present. Otherwise the presenter gets a null model. The same
 * CoroutineLauncher goes to both the model and the presenter.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.screen.model.DetailedUsageModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class DetailedUsagePresenterFactory(
    private val detailedUsageModelFactory: DetailedUsageModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val componentEventManager: ComponentEventManager,
    private val scope: CoroutineLauncher
) {

    fun create(
        statementLineItemKey: String?,
        filterId: Int?,
        displayName: String?,
        statementId: String,
        lineValue: String
    ) =
        DetailedUsagePresenter(
            detailedUsageModelFactory.takeIf {
                // If any of these three is null, takeIf returns null and the model call is
                // skipped, so the !! uses below cannot throw. A filterId outside UsageFilter's
                // range, such as 5 when there are five constants, still throws when indexing.
                statementLineItemKey != null && filterId != null && displayName != null
            }?.createDetailedUsageModel(
                statementLineItemKey!!,
                // filterId is the ordinal of the UsageFilter
                UsageFilter.values()[filterId!!],
                displayName!!,
                statementId,
                lineValue,
                scope
            ),
            screenPresenterDelegate,
            resourceProvider,
            analyticsDelegate,
            ruleSpacerComponentFactory,
            componentEventManager,
            scope
        )
}
