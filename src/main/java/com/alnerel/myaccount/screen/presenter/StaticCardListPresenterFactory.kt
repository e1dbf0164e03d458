/*
 * Builds a StaticCardListPresenter whose model is created from the requested list type. The
 * presenter also receives the factory's card mapper, screen delegate, analytics, resources and
 * event manager.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.StaticCardListModel
import com.alnerel.myaccount.screen.model.StaticCardListModelFactory

/**
 * The internal constructor limits creating this factory to its own module.
 */
class StaticCardListPresenterFactory internal constructor(
        private val staticCardListModelFactory: StaticCardListModelFactory,
        private val cardComponentFactory: CardComponentMapper,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val resourceProvider: AppResourceProviders,
        private val componentEventManager: ComponentEventManager,
        private val analyticsDelegate: AnalyticsTracker) {

    fun createStaticCardListPresenter(modelType: StaticCardListModel.Type, hasTitleDivider: Boolean): StaticCardListPresenter {
        // analyticsDelegate is passed before resourceProvider here, following the presenter's
        // parameter order rather than this class's field order.
        return StaticCardListPresenter(
                staticCardListModelFactory.createStaticCardListModel(modelType),
                cardComponentFactory,
                screenPresenterDelegate,
                analyticsDelegate,
                resourceProvider,
                componentEventManager)
    }
}
