/*
 * Creates a SuspendCancelDetailsPresenter. It first asks SuspendCancelDetailsModelFactory for a
 * model built from account state, line status, line key and device key. It then wraps that model
 * with the held delegate, card mapper, resources, analytics tracker and coroutine launcher. The
 * factory only forwards its inputs and makes no choice on them.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModel
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class SuspendCancelDetailsPresenterFactory(
    private val suspendCancelDetailsModelFactory: SuspendCancelDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val cardComponentFactory: CardComponentMapper,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) {
    /**
     * Only deviceKey is non-null. Account state, line status and line key may each be null and
     * reach the model factory as given, in the same order.
     */
    fun createPresenter(
        accountState: SuspendCancelDetailsModel.AccountState?,
        lineStatus: SuspendCancelDetailsModel.LineStatus?,
        lineKey: String?,
        deviceKey: String
    ): SuspendCancelDetailsPresenter {
        return SuspendCancelDetailsPresenter(
            suspendCancelDetailsModelFactory.createSuspendCancelDetailsModel(
                accountState,
                lineStatus,
                lineKey,
                deviceKey
            ),
            screenPresenterDelegate,
            cardComponentFactory,
            resourceProvider,
            analyticsDelegate,
            scope
        )
    }
}
