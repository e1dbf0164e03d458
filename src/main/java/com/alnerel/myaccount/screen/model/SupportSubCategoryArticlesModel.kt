package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.SupportArticle
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import io.reactivex.Observable

/**
 * Loads the articles of one subcategory, found by name in the category with this slug.
 */
class SupportSubCategoryArticlesModel(
    private val categorySlug: String,
    private val subCategory: String,
    private val apiClient: ApiClient
) {

    data class ArticleList(val title: String, val articles: List<SupportArticle>)

    /**
     * A subcategory name that the category does not hold ends the stream with
     * NoSuchElementException.
     */
    fun fetchArticles(forceNetwork: Boolean): Observable<ArticleList> =
        apiClient.getCategoryDetails(categorySlug, forceNetwork).toObservable().map { details ->
            val summary = details.subCategories.first { it.subCategory == subCategory }.toSummary()
            ArticleList(summary.subCategory, summary.articles)
        }
}
