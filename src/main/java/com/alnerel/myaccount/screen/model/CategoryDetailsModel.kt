/*
 * Fetches one support category from the API and turns it into a CategoryModel for display.
 * fetchCategoryDetails converts the client's single result into an Observable. It then maps the
 * response into a CategoryData, turning each subcategory into a summary with toSummary and keeping
 * the slug given at construction. CategoryData works out its SupportCategoryType from the title as
 * soon as it is built, so an unknown title throws inside the map step, and the Observable then
 * ends with that error.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.SubCategorySummary
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import io.reactivex.Observable

class CategoryDetailsModel(private val categorySlug: String, private val apiClient: ApiClient) {

    /**
     * forceNetwork goes straight to the client, and the slug in the result is the one from the
     * constructor, not one read from the response.
     */
    fun fetchCategoryDetails(forceNetwork: Boolean): Observable<CategoryModel> =
        apiClient.getCategoryDetails(categorySlug, forceNetwork).toObservable().map {
            CategoryData(
                title = it.categoryTitle,
                subCategoryList = it.subCategories.map { category -> category.toSummary() },
                categorySlug = categorySlug
            )
        }

    class CategoryData(
        override val title: String,
        override val categorySlug: String,
        override val subCategoryList: List<SubCategorySummary>
    ) : CategoryModel {
        /**
         * The title is trimmed but the entry titles are not, so a title of " X " matches an entry
         * whose title is "X". If nothing matches, construction throws IllegalArgumentException.
         */
        override val supportCategoryType: SupportCategoryType =
            SupportCategoryType.values().find {
                it.title == title.trim()
            } ?: throw IllegalArgumentException("Invalid value provided for support category type.")

        /**
         * supportCategoryType is left out of equality because it is derived from title.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is CategoryData && title == other.title &&
                categorySlug == other.categorySlug &&
                subCategoryList == other.subCategoryList
        }

        /**
         * Combines the same three fields as equals with multiplier 31, so equal objects hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + categorySlug.hashCode()
            result = 31 * result + subCategoryList.hashCode()
            return result
        }

        /**
         * Prints with the prefix "Data" rather than the class name.
         */
        override fun toString(): String {
            return "Data(title=$title, categorySlug=$categorySlug, subCategoryList=$subCategoryList)"
        }
    }

    interface CategoryModel : ComponentModel {
        val title: String
        val categorySlug: String
        val subCategoryList: List<SubCategorySummary>
        val supportCategoryType: SupportCategoryType
    }
}
