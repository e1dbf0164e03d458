/*
 * Builds a SupportSubCategoryPresenter from a category slug. The slug goes to
 * CategoryDetailsModelFactory to create the details model. The presenter gets that model plus the
 * held delegate, resources, spacer factory, scheduler provider and analytics tracker. The internal
 * constructor keeps construction within the module.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.CategoryDetailsModelFactory
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class SupportSubCategoryPresenterFactory internal constructor(
    private val supportSubCategoryModelFactory: CategoryDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val scheduler: PrimarySecondaryProvider,
    private val analyticsDelegate: AnalyticsTracker
) {
    /**
     * The slug is non-null and forwarded unchanged; a model is requested from the factory on every
     * call.
     */
    fun createPresenter(slug: String): SupportSubCategoryPresenter {
        return SupportSubCategoryPresenter(
            supportSubCategoryModelFactory.createCategoryDetailsModel(slug),
            screenPresenterDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            scheduler,
            analyticsDelegate
        )
    }
}
