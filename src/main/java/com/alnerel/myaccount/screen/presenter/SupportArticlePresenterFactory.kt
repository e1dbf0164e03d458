/*
 * Builds SupportArticlePresenter instances, creating a new article model for each call and passing
 * it along with the stored collaborators, including the remote config and the component event
 * manager.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.SupportArticleModelFactory
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class SupportArticlePresenterFactory(
    private val modelFactory: SupportArticleModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider,
    private val analyticsDelegate: AnalyticsTracker,
    private val componentEventManager: ComponentEventManager,
    private val remoteConfig: RemoteConfig
) {
    /**
     * Either the alias or the title may be null; both are forwarded as given to
     * createSupportArticleModel, and this factory performs no null check of its own.
     */
    fun create(articleAlias: String?, articleTitle: String?) = SupportArticlePresenter(
        modelFactory.createSupportArticleModel(articleAlias, articleTitle),
        screenPresenterDelegate,
        resourceProvider,
        scheduler,
        analyticsDelegate,
        componentEventManager,
        remoteConfig
    )
}
