/*
 * Loads the eSim download success content and shows it as a list of components. resume() records
 * analytics and calls loadData, which launches a coroutine that asks the model for push or manual
 * content depending on is5GCapable. The result is stored in content, and then present() runs.
 * present() maps the cards to components using the device and line keys, inserts a divider and
 * hands the list to the view. attachView must run first, because both resume and present use
 * screenView.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardSectionModel
import com.alnerel.myaccount.component.model.FooterSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.EsimDownloadSuccessModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job

class EsimDownloadSuccessPresenter(
    private val model: EsimDownloadSuccessModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val is5GCapable: Boolean,
    private val deviceKey: String,
    private val lineKey: String,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Set only in attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView

    /**
     * loadData starts a new load only when isJobInactive passes for this job, so a refresh while
     * it reports active starts nothing.
     */
    private var loadJob: Job? = null

    /**
     * Stays null until a load succeeds, and keeps its last value when a later load throws.
     */
    private var content: CardSectionModel? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh passes forceNetwork = true, unlike resume and the error retry, which use
        // the default false.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.colorScreenBackgroundColor)

        val components = mutableListOf<Component>()
        // With null content, only the background is set and the view's components are left
        // unchanged.
        content?.let { result ->
            screenView.setTitle(result.title)

            // The event is tracked on every call, so each successful load reports it again.
            analyticsDelegate.trackAction(result.analyticsEvent)
            components.addAll(
                cardComponentFactory.createComponents(
                    cards = result.cards,
                    mapOf(
                        Substitution.DEVICE_KEY.key to deviceKey,
                        Substitution.LINE_KEY.key to lineKey,
                    ),
                ),
            )
            // A FooterSummary matches when any of its actions is primary; a null action list gives
            // null, which fails the == true test.
            val lastIndexWithPrimaryButton = components.indexOfLast { component ->
                when (val model = component.model) {
                    is FooterSummary -> model.actions?.any { it.style == Action.Style.BUTTON_PRIMARY } == true
                    is Action -> model.style == Action.Style.BUTTON_PRIMARY
                    else -> false
                }
            }

            // Divider right after the last component that holds a primary button
            if (lastIndexWithPrimaryButton >= 0) {
                // With -1, no divider is added. A last match at index 3 puts
                // the divider at index 4, pushing later components down one place.
                components.add(
                    lastIndexWithPrimaryButton + 1,
                    ruleSpacerComponentFactory.createInsetDivider(
                        color = resourceProvider.colors.colorLineDividerGreyColor,
                        marginStartInPx = resourceProvider.dimens.padding32,
                        marginEndInPx = 0,
                    ),
                )
            }

            screenView.updateComponents(components)
        }
    }

    fun resume() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("eSimDownloadSuccess")
        analyticsDelegate.trackPageView()
        // Runs on every resume, so the page view is tracked each time the screen comes back.
        loadData()
    }

    private fun loadData(forceNetwork: Boolean = false) {
        if (loadJob.isJobInactive()) {
            screenView.showLoading()

            loadJob = scope.launch {
                try {
                    // true fetches the push-download content; false fetches the manual-download
                    // content.
                    content = if (is5GCapable) {
                        model.getEsimDownloadPush(forceNetwork)
                    } else {
                        model.getEsimDownloadManual(forceNetwork)
                    }

                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    // The retry lambda reloads without forcing the network.
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData() }
                    screenPresenterDelegate.dismissLoading(screenView)
                } finally {
                    // Runs after success and failure alike, on top of the delegate's
                    // dismissLoading call.
                    screenView.hideLoading()
                }
            }
        }
    }
}
