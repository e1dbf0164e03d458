/*
 * Makes a show-more text link open the article list for the model's category slug and subcategory
 * when tapped; nothing else about the view is changed.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.SupportShowMore
import com.alnerel.myaccount.component.view.ClickableTextView
import com.alnerel.myaccount.utility.IntentNavigator

class ShowMoreArticlesPresenter(val intentLauncher: IntentNavigator) :
    ComponentPresenter<ClickableTextView, SupportShowMore> {
    override fun present(view: ClickableTextView, model: SupportShowMore) {
        with(view) {
            setClickBehavior {
                intentLauncher.openSupportSubCategoryArticles(model.categorySlug, model.subCategory)
            }
        }
    }
}
