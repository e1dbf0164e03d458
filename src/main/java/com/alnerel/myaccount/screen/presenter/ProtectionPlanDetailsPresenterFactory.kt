/*
 * Creates a ProtectionPlanDetailsPresenter for a device, building its details model only when
 * every device field is known and otherwise giving the presenter a null model.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.ProtectionPlanDetailsModel
import com.alnerel.myaccount.screen.model.ProtectionPlanDetailsModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class ProtectionPlanDetailsPresenterFactory(
        private val modelFactory: ProtectionPlanDetailsModelFactory,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val ruleSpacerComponentFactory: RuleSpacerFactory,
        private val authDelegate: AuthCoordinator,
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val scope: CoroutineLauncher) {

    fun createPlanDetailsPresenter(deviceOs: String?, displayName: String?,
                                   deviceMake: String?, deviceModel: String?): ProtectionPlanDetailsPresenter {

        var model: ProtectionPlanDetailsModel? = null

        // All four values are required. If any one is null, for example deviceOs is null while the
        // rest are set, the model factory is not called and model stays null.
        if (deviceOs != null && displayName != null && deviceMake != null && deviceModel != null) {
            model = modelFactory.createProtectionPlanDetailsModel(deviceOs, displayName, deviceMake, deviceModel)

        }

        // The presenter is built in every case, so it must handle a null model.
        return ProtectionPlanDetailsPresenter(model, screenPresenterDelegate, ruleSpacerComponentFactory,
                                              authDelegate, resourceProvider, analyticsDelegate, scope)
    }
}
