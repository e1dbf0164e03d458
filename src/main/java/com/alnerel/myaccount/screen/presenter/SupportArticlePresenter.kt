/*
 * Loads a support article through the model, shows it as a list of components on a toolbar screen,
 * and reports analytics. attachView must run first, because screenView is lateinit and every other
 * method reads it. trackScreen starts the first load, and pull-to-refresh starts a forced one. A
 * successful load stores the article and calls present, but the loading indicator is hidden only
 * when ArticlePageFinishedEvent arrives. dispose cancels any load still in flight.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.presenter.ArticlePageFinishedEvent
import com.alnerel.myaccount.screen.model.SupportArticleModel
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import config.RemoteConfig
import io.reactivex.disposables.Disposable
import timber.log.Timber

class SupportArticlePresenter(
    private val model: SupportArticleModel,
    private val delegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager,
    private val remoteConfig: RemoteConfig
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set by each successful load in loadData; present renders nothing while it is null.
     */
    private var article: SupportArticleModel.SupportArticleData? = null
    private lateinit var screenView: ToolbarScreenView
    private var loadDisposable: Disposable? = null

    /**
     * Lifecycle functions
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Refreshing passes true, so the model is asked to fetch again rather than reuse earlier
        // data.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    override fun pause() {
        super.pause()
    }

    override fun resume() {
        super.resume()
    }

    /**
     * Presenter methods
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        // Returning true marks the event as handled; any other event yields false and is left to
        // other handlers.
        return when (componentEvent) {
            is ArticlePageFinishedEvent -> {
                // The success path of loadData never hides loading itself, so this event ends both
                // the initial loading view and a pull-to-refresh.
                screenView.hideLoading()
                screenView.finishRefresh()
                true
            }
            else -> false
        }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.colorBackgroundColor)
        article?.let {
            val components = mutableListOf<Component>()
            // The single errorComponent instance is reused after the header and after every
            // related article. With two related articles and a contact model, the list is body,
            // header, divider, article, divider, article, divider, contact: eight components.
            val errorComponent = Component(R.layout.dotted_line_divider)
            components.add(Component(it.articleWebUrl, R.layout.support_article_body))
            it.relatedArticles?.let {
                components.add(
                    Component(
                        R.layout
                            .related_articles_header
                    )
                )
                components.add(errorComponent)
                it.forEach {
                    components.add(Component(it, R.layout.related_article))
                    components.add(errorComponent)
                }
            }
            it.contactUsModel?.let { components.add(Component(it, R.layout.contact_us)) }
            screenView.updateComponents(components, { oldList ->
                ComponentDiffCallback2(
                    oldList,
                    components
                )
            })
        }
    }

    fun dispose() {
        loadDisposable?.dispose()
    }

    /**
     * Other funtions
     */
    fun trackScreen() {
        analyticsDelegate.setSection("support")
        analyticsDelegate.setSubsection("article")
        loadData(false)
    }

    private fun loadData(shouldForceFetch: Boolean) {
        // During a pull-to-refresh the refresh indicator is already visible, so the full loading
        // view is skipped.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }
        // Disposing the previous subscription stops an older, slower response from overwriting a
        // newer one.
        loadDisposable?.dispose()
        loadDisposable = model.loadArticleModel(shouldForceFetch, remoteConfig.isTalkTextEnabled)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe({
                analyticsDelegate.trackState(listOf("article"), hashMapOf("articleId" to (it.articleIdOrAlias ?: "")))
                article = it
                present()
            }, {
                Timber.e("Error fetching data for ${SupportArticlePresenter::class.simpleName}: ${it.message}")

                // A deprecated-API error leads to the force-upgrade screen; any other error shows
                // an error whose retry forces a fresh fetch.
                if (it.isDeprecatedApiException()) delegate.presentForceUpgrade(screenView, screenView)
                else delegate.presentError(screenView, screenView, screenView, it) { loadData(true) }

                // Errors never reach present, so loading is dismissed here rather than through
                // ArticlePageFinishedEvent.
                delegate.dismissLoading(screenView)
            })
    }
}
