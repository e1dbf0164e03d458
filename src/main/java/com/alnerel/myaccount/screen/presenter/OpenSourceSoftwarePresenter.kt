/*
 * Builds the open source software list. loadData shows loading, fetches an optional list from the
 * loader on the primary scheduler, and handles the result on the secondary one. A present value is
 * stored in items and rendered by present. An absent value or a stream error goes to the
 * delegate's error display with a retry that reruns loadData. attachView must run first, because
 * reading the not-null delegated screenView while it is unset throws. dispose cancels only the
 * subscription from the latest loadData call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import app.option.getOrThrow
import app.option.isSome
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.OpenSourceSoftwareData
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.OpenSourceSoftwareLoader
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import java.util.NoSuchElementException
import kotlin.properties.Delegates

class OpenSourceSoftwarePresenter internal constructor(private val model: OpenSourceSoftwareLoader,
                                  private val screenPresenterDelegate: ScreenPresenterDelegate,
                                  private val ruleSpacerFactory: RuleSpacerFactory,
                                  private val analyticsTracker: AnalyticsTracker,
                                  private val scheduler: PrimarySecondaryProvider,
                                  private val resourceProvider: AppResourceProviders) : ScreenPresenter<DefaultScreenView> {

    private var disposable: io.reactivex.disposables.Disposable? = null
    private var screenView: DefaultScreenView by Delegates.notNull()
    private var items: List<OpenSourceSoftwareData>? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
    }

    fun loadData() {
        screenView.showLoading()
        disposable = model.loadOpenSourceSoftware()
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.secondary)
                .subscribe({ componentsOption ->
                    if (componentsOption.isSome()) {
                        // items keeps the last successful list, so a later failed reload leaves
                        // earlier data in place for any later present call.
                        items = componentsOption.getOrThrow()
                        present()
                    } else {
                        // An empty option is treated as a failure and reported as a
                        // NoSuchElementException whose retry lambda calls loadData again.
                        screenPresenterDelegate.presentError(screenView,
                                screenView,
                                screenView,
                                NoSuchElementException("No data found."),
                                { loadData() }
                        )
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                }, { exception ->
                    timber.log.Timber.e(exception, " Error fetching open source software data.")
                    screenPresenterDelegate.presentError(screenView,
                            screenView,
                            screenView,
                            exception,
                            { loadData() }
                    )
                    screenPresenterDelegate.dismissLoading(screenView)
                })
    }

    fun onRefresh() {
        // Refresh is turned off before reloading, and each refresh records a page view under the
        // settings section and openSourceSoftware subsection.
        screenView.setRefreshEnabled(false)
        analyticsTracker.setSection("settings")
        analyticsTracker.setSubsection("openSourceSoftware")
        analyticsTracker.trackPageView()
        loadData()
    }

    fun dispose() {
        disposable?.dispose()
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemBackgroundColor)

        val components = mutableListOf<Component>()
        // Each entry yields two components, an item row and then a rule, so three entries give six
        // components. A null items list yields an empty screen.
        items?.forEach {
            components += Component(it, R.layout.open_source_software_item)
            components += ruleSpacerFactory.createDefaultRule()
        }

        screenView.updateComponents(components)
    }
}
