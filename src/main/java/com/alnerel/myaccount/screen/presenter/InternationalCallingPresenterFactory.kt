/*
 * Turns a line key into an InternationalCallingPresenter. The key goes to
 * InternationalCallingModelFactory to produce a model, which is wrapped with the held delegate,
 * scope, resources, analytics tracker and card mapper. The internal constructor keeps creation of
 * this factory within its own module.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.InternationalCallingModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class InternationalCallingPresenterFactory internal constructor(
        private val internationalCallingModelFactory: InternationalCallingModelFactory,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val scope: CoroutineLauncher,
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val cardComponentFactory: CardComponentMapper
) {
    /**
     * The model factory is called once per invocation with the key unchanged, before the presenter
     * is built around its result.
     */
    fun createPresenter(lineKey: String): InternationalCallingPresenter {
        return InternationalCallingPresenter(
                internationalCallingModelFactory.createInternationalCallingModel(lineKey),
                screenPresenterDelegate,
                scope,
                resourceProvider,
                analyticsDelegate,
                cardComponentFactory
        )
    }
}
