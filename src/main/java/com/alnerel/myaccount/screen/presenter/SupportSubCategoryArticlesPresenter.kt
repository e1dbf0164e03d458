/*
 * Loads an article list from the model, with work on the primary scheduler and results on the
 * secondary one, then renders it as a flat component list in which every article is followed by an
 * inset divider. attachView must run first: it stores the view that every other method reads
 * through a lateinit field, and it wires pull-to-refresh to a forced reload. Successful results
 * are stored in data and then presented. Failures are logged and shown as either a force-upgrade
 * screen or a retryable error.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.SupportSubCategoryArticlesModel
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import logging.Logger

class SupportSubCategoryArticlesPresenter(
    private val model: SupportSubCategoryArticlesModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val scheduler: PrimarySecondaryProvider
) : ScreenPresenter<ToolbarScreenView> {

    var data: SupportSubCategoryArticlesModel.ArticleList? = null
    /**
     * Set only by attachView, so calling reload or present earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenView: ToolbarScreenView

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        screenView.setOnRefreshBehavior { loadData(true) }
    }

    private fun showError(error: Throwable) {
        Logger.error("Error fetching data for ${SupportSubCategoryArticlesPresenter::class.simpleName}: ${error.message}")
        if (error.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            presenterDelegate.presentError(screenView, screenView, screenView, error) { loadData() }
        }
        presenterDelegate.dismissLoading(screenView)
    }

    private fun loadData(forceRefresh: Boolean = false) {
        if (model == null) {
            // A null model goes down the same error path as a failed fetch, and because model is a
            // val, each retry reports the same error again.
            showError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }

        // While a refresh is in progress, the current content stays and no loading indicator is
        // added.
        if (!screenView.isRefreshing) {
            screenView.reset()
            screenView.showLoading()
        }

        model.fetchArticles(forceRefresh)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(
                { articleList ->
                    presenterDelegate.dismissLoading(screenView)
                    this@SupportSubCategoryArticlesPresenter.data = articleList
                    present()
                },
                { error ->
                    showError(error)
                }
            )
    }

    fun reload() {
        loadData()
    }

    override fun present() {
        val components = mutableListOf<Component>()

        // With no data yet, neither the title nor the components change. Two articles give four
        // components: article, divider, article, divider, so the last article is also followed by
        // a divider.
        data?.let {
            screenView.setTitle(it.title)

            it.articles.forEach { article ->
                components.add(Component(article, R.layout.support_subcategory_article))
                components.add(ruleSpacerComponentFactory.createInsetDivider())
            }

            screenView.updateComponents(components)
        }
    }
}
