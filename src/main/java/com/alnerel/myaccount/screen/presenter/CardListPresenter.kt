/*
 * Renders a list of cards as screen components. After attachView stores the view, present maps the
 * model's cards into components through the card component mapper and hands them to the view; with
 * no model it posts an error event instead. The presenters map and extraValues are passed to the
 * mapper on every present call, so presenters must be assigned before present runs to take effect.
 * Position events from components are recorded in selectedIndex.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventListener
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardListModel
import com.alnerel.myaccount.component.view.PositionEvent
import com.alnerel.myaccount.screen.model.StaticCardListModel

class CardListPresenter(
    var model: CardListModel?,
    private val isInUse: Boolean,
    private val subComponentsAllowed: Boolean,
    private val cardComponentFactory: CardComponentMapper,
    private val componentEventManager: ComponentEventManager,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val staticType: StaticCardListModel.Type? = null
) : ScreenPresenter<DefaultScreenView>, ComponentEventListener {
    /**
     * Variant for static lists: it fixes isInUse to false and subComponentsAllowed to true, and
     * requires a non-null staticType.
     */
    constructor(
        model: CardListModel?,
        staticType: StaticCardListModel.Type,
        cardComponentFactory: CardComponentMapper,
        componentEventManager: ComponentEventManager,
        resourceProvider: AppResourceProviders,
        analyticsDelegate: AnalyticsTracker
    ) : this(
        model,
        false,
        true,
        cardComponentFactory,
        componentEventManager,
        resourceProvider,
        analyticsDelegate,
        staticType
    )

    /**
     * Per card type presenters handed to the mapper as cardTypePresenterMap; a null value is
     * passed through unchanged.
     */
    var presenters: Map<Card.Type, ComponentPresenter<*, *>>? = null
    private var extraValues: Map<String, String>? = null
    private lateinit var screenView: DefaultScreenView
    private var selectedIndex: Int = 0

    override fun attachView(screenView: DefaultScreenView) {
        screenView.setRefreshEnabled(false)
        this.screenView = screenView
    }

    /**
     * Every event is answered with false, and a PositionEvent only after its position is stored.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is PositionEvent -> {
                selectedIndex = componentEvent.position
            }
        }
        return false
    }

    /**
     * Needs attachView first, because screenView is lateinit and reading it earlier throws.
     */
    override fun present() {
        val colorProvider = resourceProvider.colors
        screenView.setBackgroundColor(colorProvider.getSystemGroupedBackgroundColor())
        val cardListModel = model

        if (cardListModel != null) {
            // A null title is tracked as an empty string rather than skipping the call.
            analyticsDelegate.trackAction(cardListModel.title ?: "")
            // The remaining parameters keep their defaults
            val components = cardComponentFactory.createComponents(
                cardListModel.cards,
                extraValues,
                isInUse,
                cardTypePresenterMap = presenters,
                staticType = staticType,
                subComponentsAllowed = subComponentsAllowed
            )

            screenView.updateComponents(components)
        } else {
            // With no model, nothing is sent to the view; the failure goes out as an event through
            // the event manager instead.
            componentEventManager.postEvent(
                ComponentErrorEvent(
                    IllegalStateException("No cards found.")
                )
            )
        }
    }
}
