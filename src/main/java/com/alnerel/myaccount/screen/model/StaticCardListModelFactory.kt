/*
 * Creates a StaticCardListModel for a given card list type. Each model gets the same ApiClient,
 * scheduler provider, IconResolver and app resource providers received at construction.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class StaticCardListModelFactory(
    private val apiClient: ApiClient,
    private val scheduler: PrimarySecondaryProvider,
    private val resourcesFinder: IconResolver,
    private val resourceProvider: AppResourceProviders
) {
  /**
   * Nothing is cached, so each call returns a new model.
   */
  fun createStaticCardListModel(type: StaticCardListModel.Type): StaticCardListModel =
      StaticCardListModel(type, apiClient, scheduler, resourcesFinder, resourceProvider)
}
