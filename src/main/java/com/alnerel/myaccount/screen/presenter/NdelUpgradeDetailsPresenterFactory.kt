/*
 * Creates an upgrade details presenter whose eligibility model is built from the line key and
 * device IMEI. The device key goes straight to the presenter instead of to the model.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.NdelEligibilityModelFactory
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class NdelUpgradeDetailsPresenterFactory(
    private val modelFactory: NdelEligibilityModelFactory,
    private val cardComponentFactory: CardComponentMapper,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker
) {
    /**
     * Each call makes a new model. The mapper, the scheduler provider and the other collaborators
     * are the instances held by this factory and are shared between presenters.
     */
    fun create(
        lineKey: String,
        deviceImei: String,
        deviceKey: String
    ) =
        NdelUpgradeDetailsPresenter(
            modelFactory.createNdelEligibilityModel(lineKey, deviceImei),
            cardComponentFactory,
            screenPresenterDelegate,
            scheduler,
            resourceProvider,
            analyticsDelegate,
            deviceKey
        )
}
