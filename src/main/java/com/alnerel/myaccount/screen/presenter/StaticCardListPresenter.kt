/*
 * Shows a fixed set of cards, fetched by the static model, through an inner CardListPresenter that
 * starts with no model. attachView connects the view to both presenters and makes refresh reload
 * while bypassing the cache. resume records analytics, sets the title and starts the first load.
 * Each successful load fills the inner model and calls present, which shows the cards once a model
 * exists and falls back to the delegate's error screen otherwise.
 */
package com.alnerel.myaccount.screen.presenter

import android.annotation.SuppressLint
import analytics.AnalyticsTracker
import app.option.getOrNull
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.DefaultCardListModel
import com.alnerel.myaccount.screen.model.StaticCardListModel

/**
 * Presenter that shows a static list of cards through a card list presenter.
 */
class StaticCardListPresenter(
        private val staticCardListModel: StaticCardListModel,
        private val cardComponentFactory: CardComponentMapper,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val analyticsDelegate: AnalyticsTracker,
        private val resourceProvider: AppResourceProviders,
        private val componentEventManager: ComponentEventManager
) : ScreenPresenter<ToolbarScreenView> {

    companion object {}

    private lateinit var screenView: ToolbarScreenView
    /**
     * Starts with a null model. loadData fills it in, and present checks for null to choose
     * between the cards and the error screen.
     */
    val cardListPresenter = CardListPresenter(
            model = null,
            staticType = staticCardListModel.type,
            cardComponentFactory = cardComponentFactory,
            componentEventManager = componentEventManager,
            resourceProvider = resourceProvider,
            analyticsDelegate = analyticsDelegate)

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        cardListPresenter.attachView(screenView)
        // Pull-to-refresh and error retries reload with refreshCache true; the first load from
        // resume uses false.
        this.screenView.setOnRefreshBehavior { loadData(true) }

    }

    override fun present() {
        // If the first load's getOrNull gives null, the model stays null and the error names the
        // static type. If a later load gives null, the earlier cards stay in place and are shown
        // again.
        cardListPresenter.model?.let {
            cardListPresenter.present()
        } ?: screenPresenterDelegate.presentError(screenView, screenView, screenView, IllegalStateException("No Cards found for Screen ${staticCardListModel.type.name}")) { loadData(true) }
    }

    fun resume() {

        analyticsDelegate.setSection(staticCardListModel.resourceType)
        analyticsDelegate.setSubsection(staticCardListModel.lookupKey)
        analyticsDelegate.trackPageView()
        // The title comes from the static model, so it is set before any data arrives.
        screenView.setTitle(staticCardListModel.title)

        loadData()

    }

    @SuppressLint("CheckResult")
    private fun loadData(refreshCache: Boolean = false) {
        // Skips the spinner while a pull-to-refresh is already running, so two progress indicators
        // never show at once.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        // On success both indicators are cleared before the model is updated. On failure the
        // delegate's error screen is shown, and its retry reloads with the cache bypassed.
        staticCardListModel.getCards(refreshCache).subscribe(
            { cardsFromCache ->
                screenPresenterDelegate.dismissLoading(screenView)
                cardsFromCache.getOrNull()?.let { cards ->
                    cardListPresenter.model = DefaultCardListModel("", "", cards)
                }
                // present runs even when no cards came back, so an empty result reaches the
                // null-model error branch.
                present()
            },
            { throwable -> screenPresenterDelegate.presentError(screenView, screenView, screenView, throwable) { loadData(true) } }
        )
    }

}
