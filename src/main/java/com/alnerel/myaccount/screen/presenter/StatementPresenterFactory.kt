/*
 * Builds a StatementPresenter for a statement id by creating a new billing statement model for
 * each call. That model goes to the presenter together with the delegates, component factories,
 * navigator, remote config and coroutine launcher this factory was given. The id goes straight to
 * the model factory even when it is null, so how a missing id is treated is decided by
 * createBillingStatementModel rather than here.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PlaceholderModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.BillingStatementModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class StatementPresenterFactory(private val statementModelFactory: BillingStatementModelFactory,
                                private val screenPresenterDelegate: ScreenPresenterDelegate,
                                private val resourceProvider: AppResourceProviders,
                                private val ruleSpacerComponentFactory: RuleSpacerFactory,
                                private val dividerComponentFactory: PlaceholderModel,
                                private val analyticsDelegate: AnalyticsTracker,
                                private val componentEventManager: ComponentEventManager,
                                private val intentLauncher: IntentNavigator,
                                private val remoteConfig: RemoteConfig,
                                private val scope: CoroutineLauncher) {
    /**
     * Each call yields a new presenter and model, while the remaining arguments are the same
     * instances for every presenter this factory creates.
     */
    fun createStatementPresenter(statementId: String?): StatementPresenter {
        // Arguments are positional and must match the StatementPresenter constructor order: model
        // first, coroutine launcher last.
        return StatementPresenter(
                statementModelFactory.createBillingStatementModel(statementId),
                screenPresenterDelegate,
                resourceProvider,
                ruleSpacerComponentFactory,
                dividerComponentFactory,
                analyticsDelegate,
                componentEventManager,
                intentLauncher,
                remoteConfig,
                scope)
    }
}
