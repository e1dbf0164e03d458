/*
 * Builds a CategoryDetailsModel bound to one category slug and the shared API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class CategoryDetailsModelFactory(private val apiClient: ApiClient) {

    fun createCategoryDetailsModel(slug: String): CategoryDetailsModel {
        return CategoryDetailsModel(slug, apiClient)
    }
}
