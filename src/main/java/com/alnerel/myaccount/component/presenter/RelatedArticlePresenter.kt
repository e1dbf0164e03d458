/*
 * Shows a support-article title. On tap it records a clickSupportArticle action carrying the
 * title, then opens the article by its URL alias or id.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.view.ClickableTextItem
import com.alnerel.myaccount.screen.model.RelatedArticleItem
import com.alnerel.myaccount.utility.IntentNavigator
import java.util.HashMap

class RelatedArticlePresenter(
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker

) : ComponentPresenter<ClickableTextItem, RelatedArticleItem>{
    override fun present(view: ClickableTextItem, model: RelatedArticleItem) {
        view.setTitle(model.title)
        view.setOnClickBehavior {
            // A fresh map is built on each tap and holds only the articleTitle entry.
            val params = HashMap<String, String>().apply {
                put("articleTitle", model.title)
            }
            analyticsDelegate.trackAction("clickSupportArticle", params)
            intentLauncher.openSupportArticle(
                model.urlAliasOrId,
                model.title
            )
        }
    }
}
