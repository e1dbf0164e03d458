package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.screen.model.UsageSummaryModelFactory
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

/**
 * Used to create an instance of the PastUsagePresenter, using consistent dependencies.
 * The line key is only available at creation time; without one no model is created.
 */
class PastUsagePresenterFactory(
    private val modelFactory: UsageSummaryModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider
) {

    /**
     * A null lineKey skips createUsageSummaryModel and passes a null model. Any non-null key
     * creates a fresh model for that line.
     */
    fun create(lineKey: String?) = PastUsagePresenter(
        lineKey?.let(modelFactory::createUsageSummaryModel),
        screenPresenterDelegate,
        authDelegate,
        resourceProvider,
        scheduler
    )
}
