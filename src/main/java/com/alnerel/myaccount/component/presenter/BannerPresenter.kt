/*
 * Renders a banner card from a BannerModel: an optional icon, heading and subheading, a control
 * button chosen from the control action's deep link, and a primary action button. The control
 * action becomes one of two buttons. A dismiss button increments the announcement's view count,
 * posts EmptyComponentEvent3 and tracks the footnote. An expand chevron flips the presenter's
 * single ExpandableToggle and shows or hides the subheading and action group from its new state.
 * The nested abstract BannerView maps these show, hide and set calls onto the visibility and text
 * of a BannerViewHolder bound in onBindViewHolder.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.dalnenex.blueprint.view.ComponentView
import com.dalnenex.blueprint.view.ComponentViewBinder
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.view.BannerViewHolder
import com.alnerel.myaccount.utility.loadUri
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class BannerPresenter(
    override val componentEventManager: ComponentEventManager,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val announcementDataStoreManager: AnnouncementStore,
    private val deepLinkEventBus: DeepLinkEventDispatcher
) : EventEmittingComponentPresenter<com.alnerel.myaccount.component.view.BannerView, BannerModel> {
    /**
     * One toggle per presenter, created at construction; every banner this presenter presents
     * reads and flips this same expanded state.
     */
    val actionGroupView = ExpandableToggle(componentEventManager, true)
    override fun present(view: com.alnerel.myaccount.component.view.BannerView, model: BannerModel) {
        model.iconUri?.let { view.setSecondaryIcon(it) } ?: view.hideSecondaryIcon()
        val showActionGroup: () -> Unit = {
            view.showActionButton()
            view.showActionLayout()
        }

        val hideActionGroup: () -> Unit = {
            view.hideActionButton()
            view.hideActionLayout()
        }
        // A null or empty heading hides the heading view; setHeading makes the view visible
        // itself, unlike setSubheading, which needs a separate showSubheading.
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
            val scope: () -> Unit = {
                announcementDataStoreManager.incrementViewCount(model.id)
                componentEventManager.postEvent(EmptyComponentEvent3())
                analyticsDelegate.trackAction(it.footnote)
            }

            // Both control buttons start hidden, so a deep link that is neither DISMISS nor
            // EXPAND_COLLAPSE leaves the card with no control button.
            view.hideDismissButton()
            view.hideExpandButton()
            if (DeepLink.fromUri(it.headlineText) == DeepLink.DISMISS) {
                view.showDismissButton()
                view.hideExpandButton()
                view.setDismissClickListener(scope)
            }
            // The chevron appears only if expanding has something to reveal; an EXPAND_COLLAPSE
            // link with an empty subheading and no action leaves both buttons hidden.
            if (DeepLink.fromUri(it.headlineText) == DeepLink.EXPAND_COLLAPSE && (model.subheading.isNotNullOrEmpty() || model.action != null)) {
                view.hideDismissButton()
                view.showExpandButton()
                view.setExpandClickListener {
                    // Toggles first, so isExpanded below is the new state. Expanding shows only
                    // the parts that exist; collapsing hides the subheading and action group
                    // whatever they hold.
                    actionGroupView.toggleAndNotify(view, model)

                    if (actionGroupView.isExpanded) {
                        if (model.subheading.isNotNullOrEmpty()) view.showSubheading()
                        model.action?.let { showActionGroup.invoke() }
                    } else {
                        hideActionGroup()
                        view.hideSubheading()
                    }
                    // Here it is the control action from the outer let, so the chevron and the
                    // dismiss button both track its footnote.
                    analyticsDelegate.trackAction(it.footnote)
                }
            }
        } ?: run {
            view.hideDismissButton()
            view.hideExpandButton()
        }

        model.action?.apply {
            // The first render shows the action group and any subheading without consulting
            // actionGroupView, so the card starts fully shown.
            showActionGroup()
            view.setActionText(this.analyticsEvent)
            // Empty text clears the subtext.
            this.secondaryText?.let { text ->
                if (text.isNotNullOrEmpty())
                    view.setActionSubtext(text)
                else
                    view.setActionSubtext("")
            }
            // Each click tracks the action's footnote before ActionOpener opens the action.
            view.setActionClickListener {
                analyticsDelegate.trackAction(footnote)
                ActionOpener.open(this, intentLauncher, deepLinkEventBus)
            }
        } ?: hideActionGroup()
    }

    /** The banner card's view: shows and hides its parts on the holder of R.layout.banner. */
    abstract class BannerView : ComponentView<BannerViewHolder> {
        /**
         * Assigned only in onBindViewHolder; any show, hide or set call before binding throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var viewHolder: BannerViewHolder
        override val viewType: Int = R.layout.banner
        override val componentViewBinder: ComponentViewBinder<BannerViewHolder>? = null

        /**
         * Inflates the layout named by viewType without attaching it, leaving the parent to add
         * the row.
         */
        override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder =
            BannerViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        override fun onBindViewHolder(
            componentPresenter: ComponentPresenter<out ComponentView<*>, *>,
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // Fails with IllegalArgumentException when handed any other holder type, rather than
            // leaving viewHolder unset.
            this.viewHolder = viewHolder as? BannerViewHolder
                ?: throw IllegalArgumentException("You can only attach BannerViewHolder to this view object")
        }

        fun hideSecondaryIcon() { viewHolder.secondaryIcon.visibility = View.GONE }
        fun setHeading(text: CharSequence?) = viewHolder.heading.run { visibility = View.VISIBLE; setText(text) }
        fun hideHeading() { viewHolder.heading.visibility = View.GONE }
        fun setSubheading(text: CharSequence?) { viewHolder.subheading.text = text }
        fun showSubheading() { viewHolder.subheading.visibility = View.VISIBLE }
        fun hideSubheading() { viewHolder.subheading.visibility = View.GONE }
        fun showDismissButton() { viewHolder.dismissButton.visibility = View.VISIBLE }
        fun hideDismissButton() { viewHolder.dismissButton.visibility = View.GONE }
        fun setDismissClickListener(behavior: () -> Unit) = viewHolder.dismissButton.setOnClickListener { behavior() }
        fun showExpandButton() { viewHolder.chevron.visibility = View.VISIBLE }
        fun hideExpandButton() { viewHolder.chevron.visibility = View.GONE }
        fun setExpandClickListener(behavior: () -> Unit) = viewHolder.chevron.setOnClickListener { behavior() }
        fun showActionButton() { viewHolder.actionButton.visibility = View.VISIBLE }
        fun hideActionButton() { viewHolder.actionButton.visibility = View.GONE }
        fun showActionLayout() { viewHolder.actionLayout.visibility = View.VISIBLE }
        fun hideActionLayout() { viewHolder.actionLayout.visibility = View.GONE }
        fun setActionText(text: CharSequence) { viewHolder.actionButton.text = text }
        fun setActionSubtext(text: CharSequence) { viewHolder.actionSubtext.text = text }
        fun setActionClickListener(behavior: () -> Unit) = viewHolder.actionButton.setOnClickListener { behavior() }
        abstract fun setRootClickListener(behavior: () -> Unit)
    }
}
