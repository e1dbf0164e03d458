/*
 * Builds EsimDownloadSuccessPresenter instances by pairing per-call values (5G capability, line
 * key and device key) with collaborators fixed for the factory's lifetime. Each create call
 * returns a new presenter, but every presenter from one factory shares the same model instance.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.EsimDownloadSuccessModel
import com.alnerel.myaccount.utility.CoroutineLauncher

class EsimDownloadSuccessPresenterFactory constructor(
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val resourceProvider: AppResourceProviders,
        private val scope: CoroutineLauncher,
        private val analyticsDelegate: AnalyticsTracker,
        private val cardComponentFactory: CardComponentMapper,
        private val model: EsimDownloadSuccessModel,
        private val ruleSpacerComponentFactory: RuleSpacerFactory
) {
    fun create(
        is5GCapable: Boolean,
        lineKey: String,
        deviceKey: String
    ): EsimDownloadSuccessPresenter {
        // Arguments are positional: deviceKey goes before lineKey, the reverse of create's own
        // parameter order, so any change to the presenter constructor's order must be matched
        // here.
        return EsimDownloadSuccessPresenter(
            model,
            screenPresenterDelegate,
            resourceProvider,
            scope,
            analyticsDelegate,
            cardComponentFactory,
            is5GCapable,
            deviceKey,
            lineKey,
            ruleSpacerComponentFactory
        )
    }
}
