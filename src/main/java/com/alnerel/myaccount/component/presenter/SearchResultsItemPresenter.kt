/*
 * Binds one support search result row: the title goes in the second text and the optional preview
 * in the first view. A click logs the title and search query to analytics, then opens a
 * destination chosen by the result type through the intent navigator.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.SupportSearchResultSummary
import com.alnerel.myaccount.component.view.ClickableComponent3
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution

class SearchResultsItemPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
    ) : ComponentPresenter<ClickableComponent3, SupportSearchResultSummary> {
    override fun present(view: ClickableComponent3, model: SupportSearchResultSummary) {
        with(view) {
            setSecondText(model.title)

            // The first view is shown with the preview text when previewText is set; the trailing
            // block hides it when previewText is null.
            model.previewText?.let {
                setFirstText(it)
                showFirstView()
            } ?: { hideFirstView() }.invoke()

            setOnClickBehavior {
                analyticsDelegate.trackAction("clickSupportArticle", hashMapOf(
                    "articleTitle" to model.title,
                    "searchQuery" to model.query
                ))
                when (model.type) {
                    SupportSearchResultSummary.Type.CATEGORY -> intentLauncher.openSupportSubCategory(model.title)
                    SupportSearchResultSummary.Type.SECTION -> intentLauncher.openSupportSubCategoryArticles(model.id, model.title)
                    SupportSearchResultSummary.Type.ARTICLE -> intentLauncher.openSupportArticle(model.id, model.title)
                    // A QELP result with a url opens the troubleshooting web page with the url
                    // under the PAGE substitution key; with no url it falls back to the general
                    // QELP web page.
                    SupportSearchResultSummary.Type.QELP -> model.url?.let {
                        intentLauncher.openDeviceTroubleshootingWeb(mapOf(Substitution.PAGE.key to it))
                    } ?: intentLauncher.openQelpWeb()
                }
            }
        }
    }
}
