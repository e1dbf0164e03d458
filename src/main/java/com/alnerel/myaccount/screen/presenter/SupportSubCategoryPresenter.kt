/*
 * Presents a support category on a collapsing-toolbar screen: it fetches category details from the
 * model, stores them, and builds a header image, an optional device troubleshooting button and
 * short article previews for each subcategory. attachView must run before loadData, reload or
 * present, because all of them read the lateinit screenView; it also wires refresh to a forced
 * fetch. reload starts a non-forced fetch and reports analytics from whatever data is stored at
 * the moment it is called. Errors either show a force-upgrade screen or a retryable error, and
 * both collapse the toolbar.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.CollapsingToolbarScreenView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.component.model.SupportShowMore
import com.alnerel.myaccount.screen.model.CategoryDetailsModel
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import logging.Logger

class SupportSubCategoryPresenter internal constructor(
    private val model: CategoryDetailsModel,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val scheduler: PrimarySecondaryProvider,
    private val analyticsDelegate: AnalyticsTracker
) : ScreenPresenter<CollapsingToolbarScreenView> {

    /**
     * Stays null until the first fetch succeeds; present does nothing category-specific while it
     * is null.
     */
    internal var data: CategoryDetailsModel.CategoryModel? = null
    lateinit var screenView: CollapsingToolbarScreenView

    override fun attachView(screenView: CollapsingToolbarScreenView) {
        this.screenView = screenView
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    fun loadData(forceRefresh: Boolean = false) {
        if (!screenView.isRefreshing) {
            screenView.reset()
            screenView.showLoading()
        }

        model.fetchCategoryDetails(forceRefresh)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(
                { categoryModel ->
                    presenterDelegate.dismissLoading(screenView)
                    this@SupportSubCategoryPresenter.data = categoryModel
                    present()
                },
                { error ->
                    Logger.error("Error fetching data for ${SupportSubCategoryPresenter::class.simpleName}: ${error.message}")
                    if (error.isDeprecatedApiException()) {
                        presenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        presenterDelegate.presentError(screenView, screenView, screenView, error) { loadData() }
                    }
                    // present expands the toolbar with a transparent color, but present is not
                    // called on failure, so the error state collapses it with the primary and
                    // navigation-icon colors instead.
                    screenView.collapseToolbar(resourceProvider.colors.colorPrimaryColor(),
                            resourceProvider.colors.colorCollapseToolbarNavigationIconColor())
                    presenterDelegate.dismissLoading(screenView)
                }
            )
    }

    /**
     * Analytics read the data stored when reload is called, not the result of this fetch; while
     * data is still null, no section page view is tracked beyond setting the section.
     */
    fun reload() {
        loadData()
        analyticsDelegate.setSection("support")
        data?.let { categoryModel ->
            analyticsDelegate.setSubsection(when (categoryModel.supportCategoryType) {
                SupportCategoryType.GETTING_STARTED -> SUBSECTION_GETTING_STARTED
                SupportCategoryType.ACCOUNT -> SUBSECTION_ACCOUNT
                SupportCategoryType.USAGE -> SUBSECTION_USAGE
                SupportCategoryType.DEVICE -> SUBSECTION_DEVICES
                SupportCategoryType.NETWORK -> SUBSECTION_COVERAGE_NETWORK
            })
            analyticsDelegate.trackPageView()
        }
    }

    override fun present() {
        // The background and the expanded toolbar are applied on every present call, even when
        // data is null.
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor())
        screenView.expandToolbar(resourceProvider.colors.transparentColor())

        data?.let { data ->
            screenView.setTitle(data.title)
            screenView.setHeaderImage(data.supportCategoryType.let { supportType ->
                when (supportType) {
                    SupportCategoryType.GETTING_STARTED -> R.drawable.ic_category_getting_started
                    SupportCategoryType.ACCOUNT -> R.drawable.ic_category_account
                    SupportCategoryType.USAGE -> R.drawable.ic_category_billing
                    SupportCategoryType.DEVICE -> R.drawable.ic_category_device
                    SupportCategoryType.NETWORK -> R.drawable.ic_category_network
                }
            })

            val components = mutableListOf<Component>()

            // Only DEVICE categories get this secondary-style URL button, labelled with the
            // interactive device support string and placed before any subcategory content.
            if (data.supportCategoryType == SupportCategoryType.DEVICE) {
                val tsLabel = resourceProvider.strings.getInteractiveDeviceSupport()
                val tsAction = Action(
                    Action.Type.URL,
                    Action.Style.BUTTON_SECONDARY,
                    "clickSupportDeviceTroubleShooting",
                    "",
                    tsLabel,
                    "qelpWeb",
                    "",
                    "",
                    "",
                    "",
                    false
                )
                components.add(Component(tsAction, R.layout.action_button))
            }

            // The check uses the unfiltered list, so the rule still appears when every subcategory
            // has no articles and nothing follows it.
            if (data.subCategoryList.isNotEmpty() && data.supportCategoryType != SupportCategoryType.DEVICE) {
                components.add(ruleSpacerComponentFactory
                        .createHorizontalRule(
                                resourceProvider.dimens.dividerHeight(),
                                resourceProvider.colors.colorLineDividerGreyColor()
                        ))
            }

            // Subcategories with no articles produce no header at all.
            data.subCategoryList.filter { it.articles.isNotEmpty() }.forEach { subCategoryModel ->
                components.add(Component(subCategoryModel, R.layout.support_subcategory_header))
                components.add(ruleSpacerComponentFactory.createInsetDivider())

                // only grab first 5 articles
                val articlesToShow = subCategoryModel.articles.take(5)
                // Dividers go only between previewed articles. With 7 articles, the components are
                // a header, a divider, 5 articles with 4 dividers between them, then a show-more
                // button: 12 components. With 3 articles they are a header, a divider, 3 articles
                // and 2 dividers: 7 components and no button.
                articlesToShow.forEachIndexed { index, article ->
                    components.add(Component(article, R.layout.support_subcategory_article))

                    // do not add divider to last article include in show more layout
                    if (index < articlesToShow.size -1) {
                        components.add(ruleSpacerComponentFactory.createInsetDivider())
                    }
                }

                // render "show more" layout if article count is greater than 5
                if (subCategoryModel.articles.size > 5) {
                    // Exactly 5 articles adds no button. The button carries the category slug and
                    // subcategory, presumably to identify the full list.
                    components.add(
                        Component(SupportShowMore(data.categorySlug, subCategoryModel.subCategory), R.layout.show_more_button)
                    )
                }
            }

            screenView.updateComponents(components)
        }
    }

    /**
     * Subsection names sent to analytics by reload, one for each category type.
     */
    companion object {
        private const val SUBSECTION_GETTING_STARTED = "gettingStarted"
        private const val SUBSECTION_ACCOUNT = "account"
        private const val SUBSECTION_USAGE = "usage"
        private const val SUBSECTION_DEVICES = "devices"
        private const val SUBSECTION_COVERAGE_NETWORK = "coverageNetwork"
    }
}
