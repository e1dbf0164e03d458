/*
 * Creates a SupportSubCategoryArticlesPresenter and builds its articles model only when both the
 * category slug and the sub-category are present.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.SubCategoryModelFactory
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

/**
 * The internal constructor limits construction to this module.
 */
class SupportSubCategoryArticlesPresenterFactory internal constructor(
        private val supportSubCategoryArticlesModelFactory: SubCategoryModelFactory,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val ruleSpacerComponentFactory: RuleSpacerFactory,
        private val scheduler: PrimarySecondaryProvider
) {
    fun create(categorySlug: String?, subCategory: String?): SupportSubCategoryArticlesPresenter {
        // If either argument is null, the model factory is not called and the model is null. The
        // presenter is still created and receives that null.
        val articlesModel =
                if (categorySlug != null && subCategory != null) supportSubCategoryArticlesModelFactory.createSubCategoryModel(
                        categorySlug,
                        subCategory
                )
                else null
        return SupportSubCategoryArticlesPresenter(
                articlesModel,
                screenPresenterDelegate,
                ruleSpacerComponentFactory,
                scheduler
        )
    }
}
