/*
 * Loads a device protection plan and turns it into a list of UI components for a screen view.
 * attachView must run before any other call, because it sets the lateinit view and wires
 * pull-to-refresh to a network-forced load. retry records a page view and starts loadData, which
 * launches one coroutine at a time. That coroutine fetches the model data, stores it through
 * setContent and calls present to rebuild the components from the stored content. A failure either
 * goes to the force-upgrade flow or redraws the last content with a retry message.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.FooterSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.screen.model.ProtectionPlanDetailsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class ProtectionPlanDetailsPresenter(
    private val model: ProtectionPlanDetailsModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val ruleSpacerFactory: RuleSpacerFactory,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<DefaultScreenView> {
    /**
     * Set only in attachView, so calling retry or present first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView
    /**
     * Holds the last fetched data; a failed fetch leaves the previous value in place.
     */
    private var content: ProtectionPlanDetailsModel.ModelData? = null
    private var loadJob : Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        // Pull-to-refresh passes true, while retry and error actions use the default of false.
        this.screenView.setOnRefreshBehavior { loadData(true) }
    }

    fun retry() {
        authDelegate.fetchRemoteConfig()
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("premiumProtection")
        analyticsDelegate.trackPageView()
        loadData()
    }

    fun setContent(screenData: ProtectionPlanDetailsModel.ModelData?) {
        content = screenData
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        val components = mutableListOf<Component>()
        // With no content the view still receives an empty list, which clears whatever was shown
        // before.
        content?.let {
            val protectionPlanDetailsList = it.protectionPlanDetailsList

            // Picks the plan by platform id, for example ANDROID takes the first entry whose id is
            // "xmpp.android". Any other OS, or no match, gives null and an empty screen.
            val protectionPlanDetails = when (it.deviceOS) {
                DeviceSummary.DeviceOS.ANDROID -> protectionPlanDetailsList.firstOrNull {
                    it.id == "xmpp.android"
                }
                DeviceSummary.DeviceOS.IOS -> protectionPlanDetailsList.firstOrNull {
                    it.id == "xmpp.ios"
                }
                else -> null
            }

            protectionPlanDetails?.let {
                // Only the first TITLE card is used, giving its header, then its actions, then a
                // rule.
                val titleCard = it.cards.firstOrNull { card ->
                    card.type == Card.Type.TITLE
                }
                // One rule instance is created per present and appended after the title block and
                // after each info card.
                val defaultRule = ruleSpacerFactory.createDefaultRule()
                titleCard?.let {
                    components.add(
                        Component(
                            TitleCardHeaderModel(
                                it.titleCardItem,
                                it.subtitleCardItem,
                                null,
                                it.iconOptions
                            ),
                            R.layout.title_card_header
                        )
                    )

                    it.actions?.forEach {
                        components.add(
                            Component(it, R.layout.action_button)
                        )
                    }

                    components.add(defaultRule)
                }

                // Each INFO card, in list order, adds a header, its bullets, its actions, an
                // optional footer and then a rule. For example, a card with two bullets, no
                // actions and a footer adds five components.
                val infoCards = it.cards.filter {
                    it.type == Card.Type.INFO
                }

                infoCards.forEach {
                    components.add(
                        Component(it, R.layout.info_card_header)
                    )
                    it.bulletPoints?.forEach {
                        components.add(
                            Component(it, R.layout.detail_bullet)
                        )
                    }
                    it.actions?.forEach {
                        components.add(
                            Component(it, R.layout.action_button)
                        )
                    }

                    it.footer?.let {
                        components.add(
                            Component(
                                FooterSummary(
                                    text = it.text,
                                    iconOptions = it.iconOptions
                                ),
                                R.layout.footer_card
                            )
                        )
                    }

                    components.add(defaultRule)
                }
            }
        }

        screenView.updateComponents(components)
    }

    /**
     * Reached only when the model is null; the retry action calls loadData again, which ends here
     * again while the model stays null.
     */
    private fun showError(it: Throwable) {
        Logger.error(
            "Error fetching data for ${ProtectionPlanDetailsPresenter::class.simpleName}: ${it.message}"
        )
        when {
            it.isDeprecatedApiException() -> presenterDelegate.presentForceUpgrade(
                screenView,
                screenView
            )
            else -> {
                presenterDelegate.presentError(screenView, screenView, screenView, it) {
                    loadData()
                }
            }
        }
        presenterDelegate.dismissLoading(screenView)
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // A null model cannot load, so this skips the coroutine and shows the error directly.
        model ?: run {
            showError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }

        // While the refresh indicator is spinning, the reset and full loading state are skipped so
        // the current list stays visible.
        if(!screenView.isRefreshing()) {
            screenView.reset()
            screenView.showLoading()
        }

        // Start a new load only when none is running
        loadJob?.takeIf { it.isActive } ?: run {
            loadJob = scope.launch {
                try {
                    setContent(model?.getModelData(forceNetwork))
                    // The content must be stored before present runs, because present reads only
                    // the field.
                    present()
                    presenterDelegate.dismissLoading(screenView)
                } catch (e: Exception) {
                    Logger.error("Error fetching data for ${ProtectionPlanDetailsPresenter::class.simpleName}: ${e.message}")
                    if (e.isDeprecatedApiException()) {
                        presenterDelegate.presentForceUpgrade(
                            screenView,
                            screenView
                        )
                    } else {
                        // Redraws the content that was fetched earlier, since setContent was never
                        // reached, and then offers a retry.
                        present()
                        screenView.showMessage(
                            message = resourceProvider.strings.getScreenError(),
                            actionText = resourceProvider.strings.getRetry(),
                            action = {
                                loadData()
                            }
                        )
                    }
                    // Runs in both branches so that the loading state never stays on after a
                    // failure.
                    presenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
