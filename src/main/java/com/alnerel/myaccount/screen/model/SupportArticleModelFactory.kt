/*
 * Creates SupportArticleModel objects that share an ApiClient and a DeviceInfoModelFactory; alias
 * and title may be null, and then loading emits an IllegalStateException.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.DeviceInfoModelFactory
import com.alnerel.myaccount.model.ApiClient

class SupportArticleModelFactory(
    private val apiClient: ApiClient,
    private val contactUsModelFactory: DeviceInfoModelFactory
) {
  fun createSupportArticleModel(articleAlias: String?,
                                articleTitle: String?) = SupportArticleModel(articleAlias, articleTitle, contactUsModelFactory, apiClient)
}
