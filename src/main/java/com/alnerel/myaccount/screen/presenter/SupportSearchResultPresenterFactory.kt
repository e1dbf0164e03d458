/*
 * Builds SupportSearchResultPresenter instances that share one SupportSearchModel and launcher,
 * with the search query as the only per-call value.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.screen.model.SupportSearchModel
import com.alnerel.myaccount.utility.CoroutineLauncher

class SupportSearchResultPresenterFactory(
    private val scope: CoroutineLauncher,
    private val supportSearchModel: SupportSearchModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate
) {
    fun create(query: String) =
        SupportSearchResultPresenter(
            query,
            scope,
            supportSearchModel,
            screenPresenterDelegate
        )
}
