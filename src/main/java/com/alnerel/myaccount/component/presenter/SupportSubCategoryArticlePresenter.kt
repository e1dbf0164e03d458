/*
 * Shows a support article's title in an action item. On click it records an analytics action
 * carrying that title, then opens the article by its urlAlias and title.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.SupportArticle
import com.alnerel.myaccount.component.view.ActionItemView
import com.alnerel.myaccount.utility.IntentNavigator

class SupportSubCategoryArticlePresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ActionItemView, SupportArticle> {
    override fun present(view: ActionItemView, model: SupportArticle) {
        view.setPrimaryText(model.articleTitle)
        view.setClickBehavior {
            analyticsDelegate.trackAction(
                    "clickSupportArticle",
                    hashMapOf(Pair("articleTitle", model.articleTitle))
            )
            // The article title is passed along with urlAlias, and this runs after tracking, so
            // the event is recorded before navigation starts.
            intentLauncher.openSupportArticle(model.urlAlias, model.articleTitle)
        }
    }
}
