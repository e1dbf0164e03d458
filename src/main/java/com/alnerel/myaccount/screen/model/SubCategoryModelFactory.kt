/*
 * Creates a SupportSubCategoryArticlesModel for a category slug and a subcategory, passing along
 * the shared API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class SubCategoryModelFactory(private val apiClient: ApiClient) {

    fun createSubCategoryModel(categorySlug: String, subCategory: String): SupportSubCategoryArticlesModel {
        return SupportSubCategoryArticlesModel(categorySlug, subCategory, apiClient)
    }
}
