/*
 * Drives a payment selector screen. It loads ADPPaymentSelectorData from the model in a launched
 * coroutine, then builds the screen's components from a top card, the selector card and the action
 * cards of the chosen option. attachView must run before resume or present, because both use the
 * lateinit view. The loaded data and the selected option id are shared between loading, event
 * handling and presenting. A ComponentIdEvent changes the selection and re-presents from cached
 * data, while each new load clears the selection so the data's default option is shown.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.presenter.ComponentIdEvent
import com.alnerel.myaccount.screen.model.ADPPaymentSelectorData
import com.alnerel.myaccount.screen.model.ADPPaymentSelectorModel
import com.alnerel.myaccount.screen.model.CardSelectorActionData
import com.alnerel.myaccount.screen.model.CardSelectorItemData
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class ADPPaymentSelectorPresenter(
    private val adpPaymentSelectorModel: ADPPaymentSelectorModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val intentLauncher: IntentNavigator,
    private val cardComponentFactory: CardComponentMapper,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Assigned in attachView; calling loadData or present before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until a load succeeds; while null, present only sets the background and
     * refreshes, leaving the components unchanged.
     */
    private var paymentData: ADPPaymentSelectorData? = null
    /**
     * Handle of the current load, kept so that a resume or a refresh arriving mid-load does not
     * start a second one.
     */
    private var job: Job? = null
    /**
     * Null means present falls back to the data's defaultOptionId.
     */
    private var selectedOptionId: String? = null

    /**
     * Returns the cards of the first action whose id matches, or null if none does; for example,
     * option "b" with action ids "a" and "b" yields b's cards.
     */
    private fun findCardsForOption(
        selectedToggleOptionId: String,
        cardSelectorActionCardsDataList: MutableList<CardSelectorActionData>
    ): MutableList<Card>? = cardSelectorActionCardsDataList.find { it.id == selectedToggleOptionId }?.cards

    /**
     * Mutates the given list in place, flagging each item selected only when its id matches, and
     * returns that same list.
     */
    private fun markSelectedItems(
        selectedToggleOptionId: String,
        cardSelectorItemDataList: MutableList<CardSelectorItemData>
    ): MutableList<CardSelectorItemData> {
        cardSelectorItemDataList.forEach { it.isSelected = it.id == selectedToggleOptionId }
        return cardSelectorItemDataList
    }

    /**
     * forceNetwork is passed straight to the model: refresh passes true, while resume and retries
     * pass false.
     */
    private fun loadData(forceNetwork: Boolean) {
        // Only start a new load when no job is currently running
        if (job.isJobInactive()) {
            // Avoids stacking the loading indicator on top of an active pull-to-refresh spinner.
            if (!screenView.isRefreshing) {
                screenView.showLoading()
            }
            job = scope.launch {
                try {
                    paymentData = adpPaymentSelectorModel.loadData(forceNetwork)
                    // Cleared after every successful load so stale selections from earlier data
                    // are not reapplied.
                    selectedOptionId = null
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    Logger.error("Error fetching data for ${ADPPaymentSelectorPresenter::class.simpleName}: ${exception.message}")
                    // The first branch that matches wins, so a NoSuchElementException never
                    // reaches the deprecated-API check.
                    when {
                        // Missing data shows the error screen with a retry that does not force the
                        // network, and records an analytics action.
                        exception is NoSuchElementException -> {
                            screenPresenterDelegate.presentError(
                                screenView,
                                screenView,
                                screenView,
                                exception,
                                { loadData(false) })
                            analyticsDelegate.trackAction("adpPaymentSelectorDataNotFound")
                        }
                        // A deprecated API leads to the force-upgrade prompt, with no retry
                        // offered.
                        exception.isDeprecatedApiException() -> screenPresenterDelegate.presentForceUpgrade(
                            screenView,
                            screenView
                        )
                        else -> {
                            screenPresenterDelegate.presentError(
                                screenView,
                                screenView,
                                screenView,
                                exception,
                                { loadData(false) })
                            // For other failures, a message with a retry action is shown in
                            // addition to the error screen.
                            screenView.showMessage(
                                resourceProvider.strings.getScreenError(),
                                resourceProvider.strings.getRetry(),
                                { loadData(false) }
                            )
                        }
                    }
                    // Runs on every failure path, so the loading state is cleared whichever error
                    // was shown.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh forces a network load, unlike resume.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Handles only ComponentIdEvent, returning true. Its id becomes the selection, and the screen
     * is rebuilt from the already loaded data without a reload.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent) = when (componentEvent) {
        is ComponentIdEvent -> {
            selectedOptionId = componentEvent.id
            present()
            true
        }
        else -> false
    }

    override fun resume() {
        super.resume()

        // Runs on each resume; the job check inside skips it while a load is still running.
        loadData(false)
    }

    override fun present() {
        val colorProvider = resourceProvider.colors
        screenView.apply {
            setBackgroundColor(colorProvider.colorScreenBackgroundColor())
            refresh()
        }
        val adpDetailsList = mutableListOf<Component>()

        paymentData?.let { adpPaymentSelectorData ->
            screenView.setTitle(adpPaymentSelectorData.title)
            analyticsDelegate.trackAction(adpPaymentSelectorData.analyticsAction)

            // Fall back to the default line key when the data has none
            val lineKey = adpPaymentSelectorData.lineKey
                ?: resourceProvider.strings.getDefaultLineKey()
            val substitutions = mapOf(
                Substitution.PAYMENT_AMOUNT.key to resourceProvider.strings.formatAmount(adpPaymentSelectorData.paymentAmount),
                Substitution.CC_LAST_FOUR.key to adpPaymentSelectorData.cardLastFour,
                Substitution.CC_TYPE.key to adpPaymentSelectorData.cardType.name,
                Substitution.DEVICE_KEY.key to adpPaymentSelectorData.deviceKey,
                Substitution.LINE_KEY.key to lineKey
            )

            // A transparent extra-large spacer always precedes the top card.
            adpDetailsList.add(ruleSpacerComponentFactory.createHorizontalRule(resourceProvider.dimens.spacerHeightXlarge(), resourceProvider.colors.transparentColor))
            adpDetailsList.addAll(cardComponentFactory.createComponents(listOf(adpPaymentSelectorData.topCard), substitutions))

            // A null default leaves the selection null, and then only the spacer and top card are
            // shown.
            if (selectedOptionId == null) { selectedOptionId = adpPaymentSelectorData.defaultOptionId }

            selectedOptionId?.let {

                val cardSelectorDataList = mutableListOf<Card>()
                // The selection flags are written into the loaded data's own list, so they persist
                // until the next load replaces it.
                val cardSelectorItemList = markSelectedItems(it, adpPaymentSelectorData.cardSelector.selectorItems)
                val cardSelector = adpPaymentSelectorData.cardSelector.copy(selectorItems = cardSelectorItemList)
                // The first selector item's card leads the list whichever option is selected, and
                // the action cards follow it.
                cardSelectorDataList.add(cardSelectorItemList[0].selectorItem)
                val actionCards = findCardsForOption(it, adpPaymentSelectorData.cardSelectorActions)

                // An option with no matching action gets only the selector card.
                if (actionCards != null) {
                    cardSelectorDataList.addAll(actionCards)
                }

                adpDetailsList.addAll(
                    cardComponentFactory.createComponents(
                        cardSelectorDataList,
                        substitutions,
                        cardSelectorData = cardSelector
                    )
                )
            }
            // Only reached with loaded data, so the previous components stay until a load
            // succeeds.
            screenView.updateComponents(adpDetailsList)
        }
    }
}
