/*
 * Creates a GTPInfoPresenter for a line by building its model from the line key. The remaining
 * collaborators are shared by every presenter this factory creates.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.GTPInfoModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class GTPInfoPresenterFactory constructor(
    private val modelFactory: GTPInfoModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val cardComponentFactory: CardComponentMapper,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) {

    fun create(lineKey: String?): GTPInfoPresenter {
        // A null lineKey becomes an empty string, so a model is always created, even when no line
        // is given.
        return GTPInfoPresenter(modelFactory.createGTPInfoModel(lineKey ?: ""), screenPresenterDelegate, resourceProvider, cardComponentFactory, analyticsDelegate, scope)
    }

}
