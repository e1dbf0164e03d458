/*
 * Loads a support article's URL into a web view with a transparent body background and registers
 * two callbacks. The first runs when a link is clicked. The second runs when the page finishes
 * loading and posts ArticlePageFinishedEvent on the shared event manager, so listeners there learn
 * when the article is ready.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.WebViewComponent
import com.alnerel.myaccount.screen.model.SupportArticleSummary
import com.alnerel.myaccount.utility.IntentNavigator

class SupportArticleBodyPresenter(
        val intentLauncher: IntentNavigator,
        val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager,
        private val resourceProvider: AppResourceProviders
) : EventEmittingComponentPresenter<WebViewComponent, SupportArticleSummary> {

    override fun present(view: WebViewComponent, model: SupportArticleSummary) = with(view) {
        setArticleBodyBackgroundColor(resourceProvider.colors.transparentColor)
        loadUrl(model.url)

        // The first lambda gets the clicked URL. It tracks it together with the article title,
        // opens the URL through intentLauncher, and returns false to setWebClients. The second
        // lambda only posts the finished event.
        setWebClients(
                { url ->
                    analyticsDelegate.trackAction("clickLinkInSupportArticle",
                            hashMapOf(Pair("articleTitle", model.title), Pair("linkUrl", url)))
                    intentLauncher.openWebUrl(url)
                    false
                },
                { componentEventManager.postEvent(ArticlePageFinishedEvent()) }
        )
    }
}
