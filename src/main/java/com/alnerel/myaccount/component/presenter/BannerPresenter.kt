package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.view.BannerView
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isNotNullOrEmpty

internal class BannerPresenter(
    override val componentEventManager: ComponentEventManager,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val announcementDataStoreManager: AnnouncementStore,
    private val deepLinkEventBus: DeepLinkEventDispatcher
) : EventEmittingComponentPresenter<BannerView, BannerModel> {
    /**
     * One toggle per presenter, kept across present calls, so the expanded state outlives a
     * rebind.
     */
    val actionGroupView = ExpandableToggle(componentEventManager, true)
    override fun present(view: BannerView, model: BannerModel) {
        model.iconUri?.let { view.setSecondaryIcon(it) } ?: view.hideSecondaryIcon()
        val showActionGroup: () -> Unit = {
            view.showActionButton()
            view.showActionLayout()
        }

        val hideActionGroup: () -> Unit = {
            view.hideActionButton()
            view.hideActionLayout()
        }
        // A null or empty heading hides the heading view.
        model.heading.takeIf { it.isNotNullOrEmpty() }?.let { view.setHeading(it) } ?: view.hideHeading()
        model.subheading.let {
            if (it.isNotNullOrEmpty()) {
                view.setSubheading(it)
                view.showSubheading()
            } else {
                view.hideSubheading()
            }
        }

        model.controlAction?.let {
            // The dismiss click bumps the stored view count for this model id, posts an event and
            // tracks the footnote.
            val scope: () -> Unit = {
                announcementDataStoreManager.incrementViewCount(model.id)
                componentEventManager.postEvent(EmptyComponentEvent3())
                analyticsDelegate.trackAction(it.footnote)
            }

            // The control's headlineText is read as a deep link; DISMISS and EXPAND_COLLAPSE
            // choose which button shows.
            if (DeepLink.fromUri(it.headlineText) == DeepLink.DISMISS) {
                view.showDismissButton()
                view.hideExpandButton()
                view.setDismissClickListener(scope)
            }
            // The expand button appears only when there is a subheading or an action to reveal.
            if (DeepLink.fromUri(it.headlineText) == DeepLink.EXPAND_COLLAPSE && (model.subheading.isNotNullOrEmpty() || model.action != null)) {
                view.hideDismissButton()
                view.showExpandButton()
                view.setExpandClickListener {
                    actionGroupView.toggleAndNotify(view, model)

                    // Reads the state after toggleAndNotify, so true means the banner has just
                    // expanded.
                    if (actionGroupView.isExpanded) {
                        if (model.subheading.isNotNullOrEmpty()) view.showSubheading()
                        model.action?.let { showActionGroup.invoke() }
                    } else {
                        hideActionGroup()
                        view.hideSubheading()
                    }
                    analyticsDelegate.trackAction(it.footnote)
                }
            }
        } ?: run {
            view.hideDismissButton()
            view.hideExpandButton()
        }

        model.action?.apply {
            showActionGroup()
            view.setActionText(this.analyticsEvent)
            // setActionSubtext is not called for null or empty text.
            this.secondaryText?.let { text ->
                if (text.isNotNullOrEmpty())
                    view.setActionSubtext(text)
            }
            view.setActionClickListener {
                analyticsDelegate.trackAction(footnote)
                ActionOpener.open(this, intentLauncher, deepLinkEventBus)
            }
        } ?: hideActionGroup()
    }
}
